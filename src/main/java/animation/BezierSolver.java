/*
 * Builds two lookup tables by bisection between two cubic curves that both run from 0 at t = 0 to
 * 1 at t = 1. One curve has inner coefficients 0.175 and 0.35; the other has 0.5 and 1. solve
 * hands straight to computeSamples. For each step i/smoothness, computeSamples finds where one
 * curve reaches that value and stores the other curve's value there. After the loop, index
 * smoothness of both arrays is set to 1, so each array needs smoothness + 1 slots.
 */
package animation;

public final class BezierSolver {
    public static final void solve(float[] xPairs, float[] yPairs, int smoothness) {
        computeSamples(xPairs, yPairs, smoothness);
    }

    private static final void computeSamples(float[] xPairs, float[] yPairs, int smoothness) {
        if (smoothness > 0) {
            // The lower bounds are not reset between samples: targets only rise with i, so each
            // search starts where the last one ended, and only the upper bounds go back to 1.
            float zeroX = 0.0f;
            float zeroY = 0.0f;
            int i = 0;
            sampleLoop:
            while (true) {
                int next = i + 1;
                float xStop = (float) i / smoothness;
                float oneX = 1.0f;
                while (true) {
                    float xMid = ((oneX - zeroX) / 2.0f) + zeroX;
                    float x1 = 1 - xMid;
                    float x0 = 3 * xMid * x1;
                    // Evaluates 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3 at t = xMid. For smoothness
                    // 2 and i = 1 the target is 0.5; the first midpoint 0.5 gives 0.321875, so
                    // zeroX moves up to 0.5.
                    float xResult = (x1 * 0.175f + xMid * 0.35000002f) * x0 + (xMid * xMid * xMid);
                    if (Math.abs(xResult - xStop) < 1.0E-5d) {
                        // Once within 1e-5 of the target, the x sample is the 0.5/1 curve
                        // evaluated at that same parameter.
                        xPairs[i] = x0 * (x1 * 0.5f + xMid) + (xMid * xMid * xMid);
                        float oneY = 1.0f;
                        while (true) {
                            float totalMid = ((oneY - zeroY) / 2.0f) + zeroY;
                            float x12 = 1 - totalMid;
                            float x13 = 3 * totalMid * x12;
                            float realResult = (x12 * 0.5f + totalMid) * x13 + (totalMid * totalMid * totalMid);
                            if (Math.abs(realResult - xStop) < 1.0E-5d) {
                                // This is the inverse pairing: the parameter where the 0.5/1 curve
                                // hits the target gives the y sample from the 0.175/0.35 curve.
                                yPairs[i] = x13 * (x12 * 0.175f + totalMid * 0.35000002f) + (totalMid * totalMid * totalMid);
                                if (next >= smoothness) {
                                    break sampleLoop;
                                }
                                i = next;
                                continue sampleLoop;
                            }
                            if (realResult > xStop) {
                                oneY = totalMid;
                            } else {
                                zeroY = totalMid;
                            }
                        }
                    }
                    if (xResult > xStop) {
                        oneX = xMid;
                    } else {
                        zeroX = xMid;
                    }
                }
            }
        }
        float last = 1.0f;
        // This also runs when smoothness is 0, so index 0 becomes 1 in both arrays; a negative
        // smoothness indexes out of range.
        yPairs[smoothness] = last;
        xPairs[smoothness] = yPairs[smoothness];
    }
}
