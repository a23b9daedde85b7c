#!/usr/bin/env python3
"""Write a lean R.java for each AAR package: only the symbols in the AAR's R.txt, with the ids aapt2
gave them in the app's R.txt. Usage: librjava.py app-R.txt outdir aardir..."""
import os, re, sys
app = {}
for l in open(sys.argv[1]):
    p = l.rstrip("\n").split(" ", 3)
    if len(p) == 4:
        app[(p[1], p[2])] = (p[0], p[3])
out, missing, done = sys.argv[2], 0, set()
for d in sys.argv[3:]:
    rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.exists(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or os.path.exists(os.path.join(out, *pkg.split("."), "R.java")):
        continue
    done.add(pkg)
    types = {}
    for l in open(rtxt):
        p = l.rstrip("\n").split(" ", 3)
        if len(p) < 3:
            continue
        kind, typ, name = p[0], p[1], p[2]
        if (typ, name) in app:
            kind, val = app[(typ, name)]
        else:
            missing += 1
            val = "{ }" if kind == "int[]" else "0"
        types.setdefault(typ, []).append(f"    public static final {kind} {name} = {val};")
    path = os.path.join(out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {pkg};\npublic final class R {{\n")
        for typ, fields in types.items():
            f.write(f"  public static final class {typ} {{\n" + "\n".join(fields) + "\n  }\n")
        f.write("}\n")
print(f"librjava: {len(done)} packages, {missing} symbols not in app R.txt (set to 0)")
