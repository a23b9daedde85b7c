#!/usr/bin/env python3
"""Dev-time tool: recompute the pom's exclude list. Compiles all of src/main/java (kotlinc, then javac),
drops the files that fail, repeats until everything left compiles, then writes the <exclude> lines.
Needs `mvn -B -q generate-sources` first (AAR classes in target/classes, R in target/generated-sources).
Usage: python3 tools/excludes.py"""
import json, os, re, subprocess, sys
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, T = BASE + "/src/main/java", BASE + "/target/excludes"
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin")
KV = re.search(r"<kotlin.version>([^<]+)", open(BASE + "/pom.xml").read()).group(1)
os.makedirs(T, exist_ok=True)
subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", f"-Dmdep.outputFile={T}/cp.txt", "-Dmdep.includeScope=compile"], cwd=BASE, check=True)
CP = [p for p in open(T + "/cp.txt").read().strip().split(":") if not p.endswith(".aar")] + [BASE + "/target/classes"]
KCP = ":".join([f"{M2}/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar", f"{M2}/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar",
                f"{M2}/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar", f"{M2}/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar"]
               + [p for p in CP if "kotlinx-coroutines-core-jvm" in p or "kotlin-reflect" in p or "/annotations/" in p])
PLUGINS = [f"-Xplugin={M2}/kotlin-compose-compiler-plugin-embeddable/{KV}/kotlin-compose-compiler-plugin-embeddable-{KV}.jar",
           f"-Xplugin={M2}/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar"]
GEN = [os.path.join(d, f) for g in ("/target/generated-sources/aapt", "/stubs/sdk/src/main/java")
       for d, _, fs in os.walk(BASE + g) for f in fs if f.endswith((".kt", ".java"))]
allf = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith((".kt", ".java")))


def run(cmd, args):
    open(T + "/args", "w").write("\n".join(args))
    p = subprocess.run(cmd + ["@" + T + "/args"], capture_output=True, text=True)
    log = p.stdout + p.stderr
    if p.returncode and not bad(log):
        sys.exit("compiler failed with no error in a source file:\n" + log[-3000:])
    return log


def bad(log):
    return {os.path.relpath(os.path.join(BASE, m.group(1)), SRC) for m in re.finditer(
        r"(?:^e: (?:file://)?|^)((?:" + re.escape(SRC) + r"|src/main/java)/[^:\s]+\.(?:kt|java)):\d+", log, re.M)}


# left out on purpose (README, "Left out of the build"): copies of library internals and decompiled twins
ALWAYS_OUT = ["app/pool/Pools.java", "com/bumptech/glide/load/d_2.java", "app/persistent/ArrayOps.kt", "app/persistent/EntryIterator.kt",
              "i1/OverlapChecker.kt", "animation/FlingConfig.java", "app/slider/FloatStateKt.kt", "app/rx/SocketTimeout.kt",
              "app/rx/ByteArrays.kt", "app/steps/Step.java", "app/injection2/JobRunner.java", "app/injection2/ServiceProviderFactory.java",
              "net/eltaria/Call.java", "net/eltaria/ExecutorProvider.java", "net/eltaria/Interceptor.java",
              "app/api/result/PendingResult.java", "app/api/result/Result.java", "app/api/result/ResultCallback.java",
              "app/api/result/ResultHolder.java", "app/theme/AppColors.java", "app/theme/AppTypography.java", "app/theme/Dimensions.java"]
excl = {f for f in ALWAYS_OUT if f in allf}
while True:
    files = [SRC + "/" + f for f in allf if f not in excl]
    log = run(["java", "-Xmx6g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler"],
              ["-d", T + "/k", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:warn", "-no-stdlib", "-no-reflect", "-nowarn",
               "-cp", ":".join(CP)] + PLUGINS + files + GEN)
    b = bad(log)
    if not b:
        log = run(["javac", "-J-Xmx6g"], ["-d", T + "/j", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-encoding", "UTF-8",
                                          "-cp", ":".join(CP + [T + "/k"])] + [f for f in files + GEN if f.endswith(".java")])
        b = bad(log)
    print(f"{len(files)} files, {len(b)} failing", flush=True)
    if not b:
        break
    excl |= b
# one line per folder whose files are all out, else per file
out, covered = [], set()
for d in sorted({"/".join(f.split("/")[:i]) for f in allf for i in range(1, f.count("/") + 1)}, key=lambda d: (d.count("/"), d)):
    if any(d.startswith(c + "/") for c in covered):
        continue
    fs = [f for f in allf if f.startswith(d + "/")]
    if fs and all(f in excl for f in fs):
        covered.add(d); out.append(d + "/**")
out += [f for f in sorted(excl) if not any(f.startswith(c + "/") for c in covered)]
lines = "".join(f'                  <exclude name="{p}"/>\n' for p in sorted(out))
pom = open(BASE + "/pom.xml").read()
pom = re.sub(r'(                  <include name="\*\*/\*.kt"/><include name="\*\*/\*.java"/>\n)(?:                  <exclude name="[^"]+"/>\n)+',
             lambda m: m.group(1) + lines, pom, count=1)
open(BASE + "/pom.xml", "w").write(pom)
print(f"{len(allf) - len(excl)} of {len(allf)} files in the build; {len(out)} exclude lines written")
