#!/usr/bin/env python3
"""Make AAR res/ linkable against Debian's framework-res.apk (API 29) with Debian's aapt2: drop res dirs
qualified -v30 and up, expand <macro>s, and drop android: attributes the API 29 framework lacks (in a
styleable they become a local attr android_X, declared in compat-res, so R.styleable.X_android_Y stays).
Usage: fixres.py framework-res.apk compat-res-dir resdir..."""
import glob, os, re, shutil, subprocess, sys

dump = subprocess.run(["aapt", "dump", "resources", sys.argv[1]], capture_output=True, text=True).stdout
fwattr = set(re.findall(r"android:attr/([A-Za-z0-9_.]+)", dump))
compat, dirs = sys.argv[2], sys.argv[3:]
unknown = set()
for d in dirs:
    for sub in glob.glob(os.path.join(d, "*")):
        m = re.search(r"-v(\d+)(?:$|-)", os.path.basename(sub))
        if m and int(m.group(1)) > 29:
            shutil.rmtree(sub)
files = [f for d in dirs for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True)]
macros = {}
for f in files:
    if "/values" in f:
        for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[n] = v.strip()


def expand(v, depth=0):
    return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)


ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)


def fix_styleable(m):
    def one(a):
        n = re.search(r'name="([^"]+)"', a.group(1)).group(1)
        if n.startswith("android:") and n[8:] not in fwattr:
            unknown.add(n[8:])
            return '<attr name="android_%s"/>' % n[8:]
        return a.group(0)
    return ATTR.sub(one, m.group(0))


for f in files:
    s = open(f, encoding="utf-8").read(); o = s
    if "/values" in f:
        s = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", s, flags=re.S)
        s = re.sub(r"<declare-styleable\b.*?</declare-styleable>", fix_styleable, s, flags=re.S)
        s = re.sub(r'<item\s+name="android:(\w+)"\s*>.*?</item>', lambda m: m.group(0) if m.group(1) in fwattr else "", s, flags=re.S)
        s = re.sub(r'<item\s+name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in fwattr else "", s)
    else:
        s = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fwattr else "", s)
    if "@macro/" in s:
        s = expand(s)
    if s != o:
        open(f, "w", encoding="utf-8").write(s)
os.makedirs(os.path.join(compat, "values"), exist_ok=True)
with open(os.path.join(compat, "values", "compat_attrs.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <attr name="android_%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>\n' % a
                                       for a in sorted(unknown)) + "</resources>\n")
