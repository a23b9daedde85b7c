/*
 * Holds two kinds of static data and no logic: scalar int constants whose values run from 0 to
 * 0x40, and int arrays whose entries begin with values starting 0x0101 followed by values starting
 * 0x7f04. Nothing in this class links a scalar to an array; any pairing lives in the code that
 * reads them. Each array ascends strictly with no repeats, and many values recur across arrays
 * (0x7f040315 and 0x7f040318 sit in six of them), so a value changed in one array must be checked
 * in every other array that holds it.
 */
package app.resources;

/**
 * The scalars are compile-time constants that javac copies into each class referring to them, so
 * changing a value needs those classes recompiled; the arrays are ordinary objects read from here
 * at run time.
 */
public final class InfoModalArgs {
  /**
   * Many scalars share a value (A, A4, P, U, e and q all equal 3, and dozens equal 0 or 1), so
   * code cannot tell them apart by value, and two equal ones cannot label cases of the same switch
   * because javac rejects duplicate case labels.
   */
  public static final int A = 0x3;
  public static final int A0 = 0x23;
  public static final int A1 = 0x1;
  public static final int A2 = 0x6;
  public static final int A3 = 0x0;
  public static final int A4 = 0x3;
  public static final int A5 = 0x27;
  public static final int B = 0x4;
  public static final int B0 = 0x24;
  public static final int B2 = 0x7;
  public static final int B3 = 0x1;
  public static final int B4 = 0x4;
  public static final int B5 = 0x28;
  public static final int C = 0x5;
  public static final int C0 = 0x25;
  public static final int C1 = 0x0;
  public static final int C2 = 0x8;
  public static final int C3 = 0x2;
  public static final int C4 = 0x5;
  public static final int C5 = 0x29;
  public static final int D = 0x6;
  public static final int D0 = 0x27;
  public static final int D1 = 0x1;
  public static final int D2 = 0x9;
  public static final int D3 = 0x3;
  public static final int D4 = 0x6;
  public static final int D5 = 0x2a;
  public static final int E = 0x7;
  public static final int E0 = 0x28;
  public static final int E1 = 0x2;
  public static final int E3 = 0x4;
  public static final int E4 = 0x7;
  public static final int E5 = 0x2b;
  public static final int F = 0x8;
  public static final int F0 = 0x29;
  public static final int F2 = 0x0;
  public static final int F3 = 0x5;
  public static final int F4 = 0x8;
  public static final int F5 = 0x2c;
  public static final int G = 0x9;
  public static final int G1 = 0x0;
  public static final int G2 = 0x1;
  public static final int G3 = 0x6;
  public static final int G4 = 0x9;
  public static final int G5 = 0x2d;
  public static final int H = 0xa;
  public static final int H0 = 0x0;
  public static final int H1 = 0x1;
  public static final int H2 = 0x2;
  public static final int H3 = 0x7;
  public static final int H4 = 0xa;
  public static final int H5 = 0x2e;
  public static final int I = 0xb;
  public static final int I0 = 0x1;
  public static final int I1 = 0x2;
  public static final int I2 = 0x3;
  public static final int I3 = 0x8;
  public static final int I4 = 0xc;
  public static final int I5 = 0x2f;
  public static final int J = 0xc;
  public static final int J0 = 0x2;
  public static final int J1 = 0x3;
  public static final int J2 = 0x4;
  public static final int J3 = 0x9;
  public static final int J4 = 0xe;
  public static final int J5 = 0x30;
  public static final int K = 0xd;
  public static final int K0 = 0x3;
  public static final int K2 = 0x5;
  public static final int K5 = 0x31;
  public static final int L = 0xe;
  public static final int L0 = 0x4;
  public static final int L1 = 0x0;
  public static final int L2 = 0x6;
  public static final int L3 = 0x0;
  public static final int L4 = 0x0;
  public static final int L5 = 0x32;
  public static final int M = 0xf;
  public static final int M0 = 0x5;
  public static final int M2 = 0xa;
  public static final int M3 = 0x1;
  public static final int M5 = 0x33;
  public static final int N = 0x10;
  public static final int N0 = 0x6;
  public static final int N1 = 0x0;
  public static final int N2 = 0xb;
  public static final int N3 = 0x2;
  public static final int N4 = 0x0;
  public static final int N5 = 0x34;
  public static final int O1 = 0x1;
  public static final int O3 = 0x3;
  public static final int O4 = 0x1;
  public static final int O5 = 0x35;
  public static final int P = 0x3;
  public static final int P0 = 0x0;
  public static final int P1 = 0x2;
  public static final int P2 = 0x0;
  public static final int P3 = 0x4;
  public static final int P4 = 0x2;
  public static final int P5 = 0x36;
  public static final int Q0 = 0x1;
  public static final int Q1 = 0x3;
  public static final int Q2 = 0x1;
  public static final int Q3 = 0x5;
  public static final int Q4 = 0x3;
  public static final int Q5 = 0x39;
  public static final int R = 0x0;
  public static final int R1 = 0x4;
  public static final int R3 = 0x6;
  public static final int R4 = 0x4;
  public static final int R5 = 0x3a;
  public static final int S = 0x1;
  public static final int S0 = 0x0;
  public static final int S1 = 0x5;
  public static final int S2 = 0x0;
  public static final int S3 = 0x7;
  public static final int S4 = 0x5;
  public static final int S5 = 0x3b;
  public static final int T = 0x2;
  public static final int T0 = 0x1;
  public static final int T1 = 0x6;
  public static final int T2 = 0x1;
  public static final int T4 = 0x6;
  public static final int T5 = 0x3c;
  public static final int U = 0x3;
  public static final int U0 = 0x2;
  public static final int U1 = 0x7;
  public static final int U3 = 0x0;
  public static final int U4 = 0x7;
  public static final int U5 = 0x3d;
  public static final int V = 0x4;
  public static final int V1 = 0x8;
  public static final int V2 = 0x0;
  public static final int V4 = 0x8;
  public static final int V5 = 0x3e;
  public static final int W = 0x5;
  public static final int W0 = 0x0;
  public static final int W1 = 0x9;
  public static final int W2 = 0x1;
  public static final int W3 = 0x0;
  public static final int W4 = 0x9;
  public static final int W5 = 0x3f;
  public static final int X = 0x6;
  public static final int X0 = 0x1;
  public static final int X1 = 0xa;
  public static final int X3 = 0x1;
  public static final int X4 = 0xa;
  /**
   * X5, 0x40 or 64, is the largest scalar in the class; the longest array, M4, has 65 entries.
   */
  public static final int X5 = 0x40;
  public static final int Y = 0x7;
  public static final int Y0 = 0x2;
  public static final int Y1 = 0xb;
  public static final int Y2 = 0x0;
  public static final int Y3 = 0x2;
  public static final int Y4 = 0xb;
  public static final int Z = 0x8;
  public static final int Z0 = 0x3;
  public static final int Z1 = 0xc;
  public static final int Z2 = 0x1;
  public static final int Z3 = 0x3;
  public static final int Z4 = 0xc;
  public static final int Z5 = 0x0;
  public static final int a0 = 0x9;
  public static final int a1 = 0x4;
  public static final int a2 = 0xd;
  public static final int a3 = 0x2;
  public static final int a4 = 0x4;
  public static final int a5 = 0xd;
  public static final int a6 = 0x1;
  public static final int b = 0x0;
  public static final int b0 = 0xa;
  public static final int b1 = 0x5;
  public static final int b2 = 0xe;
  public static final int b4 = 0x5;
  public static final int b5 = 0xe;
  public static final int b6 = 0x2;
  public static final int c = 0x1;
  public static final int c0 = 0xb;
  public static final int c1 = 0x6;
  public static final int c2 = 0xf;
  public static final int c3 = 0x0;
  public static final int c4 = 0x6;
  public static final int c5 = 0xf;
  public static final int d = 0x2;
  public static final int d0 = 0xc;
  public static final int d1 = 0x7;
  public static final int d2 = 0x10;
  public static final int d3 = 0x1;
  public static final int d4 = 0x7;
  public static final int d5 = 0x10;
  public static final int e = 0x3;
  public static final int e0 = 0xd;
  public static final int e1 = 0x8;
  public static final int e2 = 0x13;
  public static final int e3 = 0x2;
  public static final int e4 = 0x8;
  public static final int e5 = 0x11;
  public static final int f = 0x4;
  public static final int f0 = 0xe;
  public static final int f1 = 0x9;
  public static final int f2 = 0x14;
  public static final int f4 = 0x9;
  public static final int f5 = 0x12;
  public static final int g = 0x5;
  public static final int g0 = 0xf;
  public static final int g1 = 0xa;
  public static final int g3 = 0x0;
  public static final int g4 = 0xa;
  public static final int g5 = 0x13;
  public static final int h = 0x6;
  public static final int h0 = 0x10;
  public static final int h1 = 0xb;
  public static final int h2 = 0x0;
  public static final int h3 = 0x1;
  public static final int h4 = 0xb;
  public static final int h5 = 0x14;
  public static final int i = 0x7;
  public static final int i0 = 0x11;
  public static final int i1 = 0xc;
  public static final int i2 = 0x1;
  public static final int i3 = 0x2;
  public static final int i4 = 0xc;
  public static final int i5 = 0x15;
  public static final int j0 = 0x12;
  public static final int j1 = 0xd;
  public static final int j2 = 0x2;
  public static final int j4 = 0xd;
  public static final int j5 = 0x16;
  public static final int k = 0x0;
  public static final int k0 = 0x13;
  public static final int k1 = 0xe;
  public static final int k3 = 0x0;
  public static final int k4 = 0xe;
  public static final int k5 = 0x17;
  public static final int l = 0x1;
  public static final int l0 = 0x14;
  public static final int l1 = 0xf;
  public static final int l2 = 0x1;
  public static final int l3 = 0x1;
  public static final int l4 = 0xf;
  public static final int l5 = 0x18;
  public static final int m0 = 0x15;
  public static final int m1 = 0x10;
  public static final int m2 = 0x2;
  public static final int m3 = 0x2;
  public static final int m4 = 0x10;
  public static final int m5 = 0x19;
  public static final int n = 0x0;
  public static final int n0 = 0x16;
  public static final int n1 = 0x11;
  public static final int n2 = 0x3;
  public static final int n3 = 0x3;
  public static final int n4 = 0x11;
  public static final int n5 = 0x1a;
  public static final int o = 0x1;
  public static final int o0 = 0x17;
  public static final int o1 = 0x12;
  public static final int o2 = 0x4;
  public static final int o3 = 0x4;
  public static final int o4 = 0x12;
  public static final int o5 = 0x1b;
  public static final int p = 0x2;
  public static final int p0 = 0x18;
  public static final int p1 = 0x13;
  public static final int p2 = 0x6;
  public static final int p3 = 0x5;
  public static final int p4 = 0x13;
  public static final int p5 = 0x1c;
  public static final int q = 0x3;
  public static final int q0 = 0x19;
  public static final int q2 = 0x7;
  public static final int q3 = 0x6;
  public static final int q4 = 0x14;
  public static final int q5 = 0x1d;
  public static final int r = 0x4;
  public static final int r0 = 0x1a;
  public static final int r1 = 0x0;
  public static final int r2 = 0x8;
  public static final int r3 = 0x7;
  public static final int r4 = 0x15;
  public static final int r5 = 0x1e;
  public static final int s = 0x5;
  public static final int s0 = 0x1b;
  public static final int s1 = 0x1;
  public static final int s2 = 0x9;
  public static final int s3 = 0x8;
  public static final int s4 = 0x16;
  public static final int s5 = 0x1f;
  public static final int t = 0x6;
  public static final int t0 = 0x1c;
  public static final int t3 = 0x9;
  public static final int t4 = 0x17;
  public static final int t5 = 0x20;
  public static final int u0 = 0x1d;
  public static final int u1 = 0x0;
  public static final int u2 = 0x0;
  public static final int u3 = 0xa;
  public static final int u4 = 0x18;
  public static final int u5 = 0x21;
  public static final int v = 0x0;
  public static final int v0 = 0x1e;
  public static final int v1 = 0x1;
  public static final int v2 = 0x1;
  public static final int v4 = 0x19;
  public static final int v5 = 0x22;
  public static final int w0 = 0x1f;
  public static final int w2 = 0x2;
  public static final int w3 = 0x0;
  public static final int w5 = 0x23;
  public static final int x = 0x0;
  public static final int x0 = 0x20;
  public static final int x1 = 0x0;
  public static final int x2 = 0x3;
  public static final int x4 = 0x0;
  public static final int x5 = 0x24;
  public static final int y = 0x1;
  public static final int y0 = 0x21;
  public static final int y2 = 0x4;
  public static final int y3 = 0x0;
  public static final int y4 = 0x1;
  public static final int y5 = 0x25;
  public static final int z = 0x2;
  public static final int z0 = 0x22;
  public static final int z1 = 0x0;
  public static final int z2 = 0x5;
  public static final int z4 = 0x2;
  public static final int z5 = 0x26;
  /**
   * Eight entries: three starting 0x0101, then five starting 0x7f04; 0x10100d4 and 0x7f040146 both
   * recur in M1, and 0x7f040146 also recurs in j3 and K3.
   */
  public static final int[] a = {0x10100d4, 0x101048f, 0x1010540, 0x7f040146, 0x7f04015f, 0x7f040241,
      0x7f040242, 0x7f04035c};
  /**
   * Two adjacent values; even arrays this short keep the ascending order.
   */
  public static final int[] j = {0x7f04023e, 0x7f04023f};
  /**
   * Seven ascending entries, none of them repeated in any other array of this class.
   */
  public static final int[] m = {0x7f040046, 0x7f040050, 0x7f040052, 0x7f0401b7, 0x7f040278, 0x7f0402b3,
      0x7f0403fc};
  /**
   * One entry, 0x7f0401d6, which no other array holds.
   */
  public static final int[] u = {0x7f0401d6};
  /**
   * 18 entries: 0x101011f and 0x1010440, then sixteen starting 0x7f04; its last two, 0x7f040315
   * and 0x7f040318, are the pair that makes up all of U2.
   */
  public static final int[] w = {0x101011f, 0x1010440, 0x7f04004e, 0x7f04005a, 0x7f04005b, 0x7f04005c,
      0x7f04005d, 0x7f04005e, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f04019f, 0x7f0402bf, 0x7f0402c1,
      0x7f0402c2, 0x7f0402c5, 0x7f040315, 0x7f040318};
  /**
   * 13 entries; the two leading values, 0x101013f and 0x1010140, are adjacent, and 0x101013f
   * recurs in M4.
   */
  public static final int[] O = {0x101013f, 0x1010140, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f04008a,
      0x7f04008b, 0x7f04008c, 0x7f0400ee, 0x7f0400ef, 0x7f0400f1, 0x7f0400f2, 0x7f0400f4};
  /**
   * 42 entries, second only to M4: seven starting 0x0101, then 35 starting 0x7f04. 0x7f040093 and
   * 0x7f040097 recur in E2, and 0x7f0402ff together with the 0x7f040315 and 0x7f040318 pair recurs
   * in both M1 and E2.
   */
  public static final int[] Q = {0x1010034, 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f,
      0x10101e5, 0x7f040093, 0x7f040094, 0x7f040097, 0x7f040098, 0x7f04009a, 0x7f04009b, 0x7f04009c,
      0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4, 0x7f0400a9,
      0x7f0400aa, 0x7f0400ab, 0x7f0400ad, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba,
      0x7f0400bb, 0x7f0400bc, 0x7f040153, 0x7f0401ac, 0x7f0401ba, 0x7f0401be, 0x7f0402ff, 0x7f040315,
      0x7f040318, 0x7f040335, 0x7f0403aa, 0x7f0403ae};
  /**
   * Seven entries; 0x7f040313 and 0x7f040340 also form the tail of g2, which shares nothing else
   * with this array.
   */
  public static final int[] G0 = {0x7f040092, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7, 0x7f040313, 0x7f04033f,
      0x7f040340};
  /**
   * 0x7f0400b2 and 0x7f0400b5 are not adjacent; 0x7f0400b3, which lies between them, belongs to R0
   * instead.
   */
  public static final int[] O0 = {0x7f0400b2, 0x7f0400b5};
  /**
   * 0x7f040270 here is also the only entry of v3.
   */
  public static final int[] R0 = {0x7f0400b3, 0x7f040270, 0x7f040314};
  /**
   * 20 entries, all starting 0x7f04, with an unbroken run from 0x7f040161 through 0x7f040167
   * followed by 0x7f04016a.
   */
  public static final int[] V0 = {0x7f0400c1, 0x7f0400c2, 0x7f0400f5, 0x7f040161, 0x7f040162, 0x7f040163,
      0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f04016a, 0x7f04019b, 0x7f04027d, 0x7f040305,
      0x7f040307, 0x7f04035d, 0x7f0403c8, 0x7f0403ca, 0x7f0403cb, 0x7f0403d5};
  public static final int[] q1 = {0x7f0401fd, 0x7f0401fe};
  /**
   * t1 and w1 both hold 0x7f040058; w1 holds only that value, and t1 adds the next one,
   * 0x7f040059.
   */
  public static final int[] t1 = {0x7f040058, 0x7f040059};
  public static final int[] w1 = {0x7f040058};
  public static final int[] y1 = {0x7f0401e4, 0x7f040245};
  /**
   * Two values starting 0x0101, then one starting 0x7f04, still in ascending order.
   */
  public static final int[] B1 = {0x1010109, 0x1010200, 0x7f04019c};
  /**
   * Four consecutive values, 0x7f040047 through 0x7f04004a.
   */
  public static final int[] F1 = {0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a};
  /**
   * The only array with no entry starting 0x7f04.
   */
  public static final int[] K1 = {0x1010220};
  /**
   * 21 entries: six starting 0x0101, then fifteen starting 0x7f04; its run from 0x10101b7 to
   * 0x10101ba also opens t2.
   */
  public static final int[] M1 = {0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5,
      0x7f04004e, 0x7f04004f, 0x7f0400ff, 0x7f040146, 0x7f0401b9, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd,
      0x7f0401bf, 0x7f0401c0, 0x7f0402ff, 0x7f040315, 0x7f040318, 0x7f04035e, 0x7f04035f};
  public static final int[] g2 = {0x7f040091, 0x7f040313, 0x7f040340};
  /**
   * Ten entries ending in 0x7f040411, 0x7f040412 and 0x7f040413, the highest values in any array
   * here.
   */
  public static final int[] k2 = {0x101020d, 0x7f04011a, 0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f0402ae,
      0x7f0402f0, 0x7f040411, 0x7f040412, 0x7f040413};
  /**
   * Ten entries; the last, 0x7f0401ea, is also held by j3.
   */
  public static final int[] t2 = {0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x7f0401d4, 0x7f0401dd,
      0x7f0401de, 0x7f0401e5, 0x7f0401e6, 0x7f0401ea};
  /**
   * 12 entries; the closing 0x7f04035e and 0x7f04035f also close M1.
   */
  public static final int[] E2 = {0x10101e5, 0x7f040089, 0x7f040093, 0x7f040095, 0x7f040096, 0x7f040097,
      0x7f0402ff, 0x7f040315, 0x7f040318, 0x7f040358, 0x7f04035e, 0x7f04035f};
  /**
   * O2 and R2 hold the same two values but are separate array objects: O2 == R2 is false,
   * Arrays.equals(O2, R2) is true, and a write to an element of one leaves the other unchanged.
   */
  public static final int[] O2 = {0x7f040084, 0x7f0403f7};
  /**
   * Its 0x7f0403f7 is also the only entry of T3.
   */
  public static final int[] R2 = {0x7f040084, 0x7f0403f7};
  /**
   * Just the 0x7f040315 and 0x7f040318 pair, which also appears in w, Q, M1, E2 and M4.
   */
  public static final int[] U2 = {0x7f040315, 0x7f040318};
  /**
   * X2 and b3 differ only in their first entry, 0x10104b6 here against 0x1010034 there; both end
   * with 0x101057f and 0x7f040244.
   */
  public static final int[] X2 = {0x10104b6, 0x101057f, 0x7f040244};
  /**
   * 0x1010034 also opens Q and Y5.
   */
  public static final int[] b3 = {0x1010034, 0x101057f, 0x7f040244};
  public static final int[] f3 = {0x7f0402a9, 0x7f040363, 0x7f0403c9};
  /**
   * 11 entries; 0x7f04004e recurs in w, M1 and K3, and 0x7f040146 in a, M1 and K3.
   */
  public static final int[] j3 = {0x7f04004e, 0x7f040146, 0x7f0401d3, 0x7f0401d8, 0x7f0401d9, 0x7f0401dc,
      0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401f2, 0x7f040281};
  public static final int[] v3 = {0x7f040270};
  public static final int[] x3 = {0x7f04005f};
  /**
   * Ten entries spanning 0x7f0400fa to 0x7f040104, with 0x7f0400ff not among them; that value
   * appears in M1.
   */
  public static final int[] z3 = {0x7f0400fa, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd, 0x7f0400fe, 0x7f040100,
      0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104};
  /**
   * Eight entries; the leading 0x101011f is also held by w, Q and M4.
   */
  public static final int[] K3 = {0x101011f, 0x7f040023, 0x7f040034, 0x7f04004b, 0x7f04004e, 0x7f04004f,
      0x7f040146, 0x7f040276};
  public static final int[] T3 = {0x7f0403f7};
  /**
   * 26 entries covering 0x7f040371 through 0x7f04038b, with 0x7f040388 not among them.
   */
  public static final int[] V3 = {0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376,
      0x7f040377, 0x7f040378, 0x7f040379, 0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e,
      0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386,
      0x7f040387, 0x7f040389, 0x7f04038a, 0x7f04038b};
  /**
   * 16 entries: twelve starting 0x0101, then four starting 0x7f04.
   */
  public static final int[] w4 = {0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b,
      0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f040190, 0x7f040199,
      0x7f040391, 0x7f0403ad};
  public static final int[] K4 = {0x7f0403ab};
  /**
   * 65 entries, the longest array: five starting 0x0101, then sixty starting 0x7f04, mostly in
   * short consecutive runs such as 0x7f04006b to 0x7f040075 (11 values). Inserting an entry
   * anywhere before the end moves every later entry one position up.
   */
  public static final int[] M4 = {0x101000e, 0x101009a, 0x101011f, 0x101013f, 0x1010150, 0x7f04006b,
      0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073,
      0x7f040074, 0x7f040075, 0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a,
      0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04014f, 0x7f040150, 0x7f040155, 0x7f040156,
      0x7f040157, 0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f040160, 0x7f0401a7, 0x7f0401a8,
      0x7f0401a9, 0x7f0401aa, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0402c9, 0x7f0402ca,
      0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402e6, 0x7f0402e7,
      0x7f0402e8, 0x7f040315, 0x7f040318, 0x7f040350, 0x7f040351, 0x7f040352, 0x7f040353, 0x7f040354,
      0x7f040367, 0x7f040368, 0x7f040369};
  /**
   * Three entries: 0x1010034, then the adjacent 0x7f040151 and 0x7f040152.
   */
  public static final int[] Y5 = {0x1010034, 0x7f040151, 0x7f040152};
}
