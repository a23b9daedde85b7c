#!/usr/bin/env python3
"""Dev-time tool: flatten the runtime dependency graph of the given Maven Central artifacts into an
explicit <dependency> list (each with its real <type> and a *:* exclusion), so that Maven does no
transitive resolution of Gradle-published POMs (strict ranges, aar deps without <type>, KMP roots).

Usage: flatdeps.py [pin=G:A:V or G:*:V ...] [skip=G:A ...] [scope=test] G:A:V ... > deps.xml
Reads Gradle .module files where published (runtime variant, available-at redirects, dependency
constraints), else the POM (with parents and dependencyManagement). Highest version wins; a version
Central does not serve becomes the next served one."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/flatdeps")


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    m = re.match(r"([\d.]*\d)?(.*)", v)
    nums = [int(x) for x in (m.group(1) or "0").split(".")]
    nums += [0] * (6 - len(nums))
    rest = m.group(2).lstrip(".-").lower()
    return nums, (0 if rest and rest not in ("final", "release", "ga") else 1), rest


def served(g, a):
    data = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if not data:
        return []
    return [e.text for e in ET.fromstring(data).iter("version")]


def available(g, a, v):
    vs = served(g, a)
    if not vs or v in vs:
        return v
    higher = sorted((x for x in vs if vkey(x) >= vkey(v) and not re.search(r"alpha|beta|rc|dev", x, re.I)), key=vkey)
    return higher[0] if higher else sorted(vs, key=vkey)[-1]


def strip(tag):
    return tag.split("}", 1)[-1]


def pom(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if not data:
        return None
    root = ET.fromstring(data)
    for e in root.iter():
        e.tag = strip(e.tag)
    return root


def text(e, path, default=None):
    x = e.find(path)
    return x.text.strip() if x is not None and x.text else default


def pom_info(g, a, v, depth=0):
    """properties, dependencyManagement and the pom element, merged over parents."""
    root = pom(g, a, v)
    if root is None:
        return {}, {}, None
    props, mgmt = {}, {}
    par = root.find("parent")
    if par is not None and depth < 8:
        pp, pm, _ = pom_info(text(par, "groupId"), text(par, "artifactId"), text(par, "version"), depth + 1)
        props.update(pp); mgmt.update(pm)
    props["project.version"] = v
    props["project.groupId"] = g
    pe = root.find("properties")
    if pe is not None:
        for p in pe:
            props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    dm = root.find("dependencyManagement/dependencies")
    if dm is not None:
        for d in dm.findall("dependency"):
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                _, im, _ = pom_info(dg, da, dv, depth + 1)
                for k, val in im.items():
                    mgmt.setdefault(k, val)
            else:
                mgmt[(dg, da)] = dv
    return props, mgmt, root


def from_pom(g, a, v):
    props, mgmt, root = pom_info(g, a, v)
    if root is None:
        return None
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = text(root, "packaging", "jar")
    deps = []
    de = root.find("dependencies")
    for d in (de.findall("dependency") if de is not None else []):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or mgmt.get((dg, da))
        if dv:
            deps.append((dg, da, re.sub(r"[\[\]()]", "", dv).split(",")[0]))
    typ = "aar" if packaging == "aar" else ("pom" if packaging == "pom" else "jar")
    return typ, deps, [], None


def from_module(g, a, v):
    data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.module")
    if not data:
        return None
    mod = json.loads(data)

    def score(var):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            return -1
        plat = at.get("org.jetbrains.kotlin.platform.type")
        s = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, -1)
        if "org.gradle.docstype" in at or s < 0:
            return -1
        return s * 10 + ("release" in var.get("name", "").lower())
    variants = sorted(mod.get("variants", []), key=score, reverse=True)
    if not variants or score(variants[0]) < 0:
        return "pom", [], [], None
    var = variants[0]
    if "available-at" in var:
        at = var["available-at"]
        return None, [], [], (at["group"], at["module"], at["version"])
    ver = lambda d: d.get("version", {}).get("strictly") or d.get("version", {}).get("requires") or d.get("version", {}).get("prefer")
    deps = [(d["group"], d["module"], ver(d)) for d in var.get("dependencies", [])
            if ver(d) and d.get("attributes", {}).get("org.gradle.category") != "platform"]
    cons = [(d["group"], d["module"], ver(d)) for d in var.get("dependencyConstraints", []) if ver(d)]
    files = var.get("files", [])
    typ = files[0]["url"].rsplit(".", 1)[-1] if files else "pom"
    return typ, deps, cons, None


def main(args):
    pins, skips, scope, roots = {}, set(), None, []
    for x in args:
        if x.startswith("pin="):
            g, a, v = x[4:].split(":"); pins[(g, a)] = v
        elif x.startswith("skip="):
            skips.add(tuple(x[5:].split(":")))
        elif x.startswith("scope="):
            scope = x[6:]
        else:
            roots.append(tuple(x.split(":")))
    best, info, alias, cons = {}, {}, {}, {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop(0)
        ga = alias.get((g, a), (g, a))
        if ga in skips:
            continue
        v = pins.get(ga, pins.get((ga[0], "*"), v))
        if ga in best and vkey(best[ga]) >= vkey(v) and ga in info:
            continue
        v = available(ga[0], ga[1], v)
        res = from_module(ga[0], ga[1], v) or from_pom(ga[0], ga[1], v)
        if res is None:
            print(f"<!-- not found: {ga[0]}:{ga[1]}:{v} -->", file=sys.stderr)
            continue
        typ, deps, cs, redirect = res
        if redirect:
            alias[ga] = (redirect[0], redirect[1])
            queue.insert(0, redirect)
            continue
        if ga in best and vkey(best[ga]) > vkey(v):
            continue
        best[ga], info[ga] = v, typ
        for c in cs:
            cons.setdefault((c[0], c[1]), []).append(c[2])
        queue.extend(deps)
        # constraints bump modules already in the graph
        for cga, vs in list(cons.items()):
            cga = alias.get(cga, cga)
            top = max(vs, key=vkey)
            if cga in best and vkey(top) > vkey(best[cga]) and cga not in pins and (cga[0], "*") not in pins:
                queue.append((cga[0], cga[1], top))
    for ga in list(best):
        # a KMP root, or the pre-KMP artifact of the same classes, gives way to its -android/-jvm variant
        kmp = ga[0].startswith(("androidx.", "org.jetbrains.", "com.squareup.okio"))
        if ga in alias or kmp and ((ga[0], ga[1] + "-android") in best or (ga[0], ga[1] + "-jvm") in best):
            del best[ga]
    out = []
    for (g, a), v in sorted(best.items()):
        typ = info[(g, a)]
        if typ == "pom":
            continue
        t = "" if typ == "jar" else f"<type>{typ}</type>"
        s = f"<scope>{scope}</scope>" if scope else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("\n".join(out))


if __name__ == "__main__":
    main(sys.argv[1:])
