#!/usr/bin/env python3
"""Flatten the Android (AAR) dependency graph Gradle-style, for Maven.

Why: AndroidX/Google POMs are written for Gradle (which reads .module metadata, not the POM):
  * most of them name AAR dependencies without <type>aar</type>, so Maven looks for .jar files
    that don't exist;
  * they pin siblings with exact ranges ([1.7.6]) which Maven can't reconcile, and the
    registry's maven-metadata.xml is incomplete, so range resolution fails;
  * Maven picks the *nearest* version, Gradle the *highest*; libraries are built for the latter.
So we resolve the graph here, "highest version wins" plus the Gradle constraints that the POMs
carry in <dependencyManagement>, and print one <dependency> per artifact of the closure, with
the right <type> and an exclusion of everything transitive.  Paste the output into pom.xml.

usage: resolve-android-deps.py roots.txt > deps.xml
roots.txt: one "group:artifact:version[:test][:pin]" per line ('#' comments allowed).
  test = only on the test classpath;  pin = keep exactly this version.
POMs come from ~/.m2 (missing ones are fetched with `mvn dependency:get`).
Only needed when versions change; the build itself doesn't run it.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from functools import cmp_to_key

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def apath(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def fetch(g, a, v, ext):
    r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return r.returncode == 0


_exists = {}


def exists(g, a, v, ext):
    k = (g, a, v, ext)
    if k not in _exists:
        _exists[k] = os.path.exists(apath(g, a, v, ext)) or fetch(g, a, v, ext)
    return _exists[k]


def text(el, tag, default=None):
    c = el.find(NS + tag)
    return c.text.strip() if c is not None and c.text else default


_pom_cache = {}
WHY = {}


def load_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = apath(g, a, v, "pom")
    if not os.path.exists(p) and not fetch(g, a, v, "pom"):
        _pom_cache[key] = None          # may be an intermediate selection; checked at the end
        return None
    raw = open(p, encoding="utf-8").read()
    root = ET.fromstring(raw.encode("utf-8"))
    props, mgmt = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = load_pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        props.update(pp["props"]); mgmt.update(pp["mgmt"])
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
            if s2 == s:
                break
            s = s2
        return s

    own_mgmt = []
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            if text(d, "scope") == "import":
                # a Gradle platform() (e.g. kotlinx-coroutines-bom): its entries are constraints
                bom = load_pom(sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version")))
                if bom is not None:
                    own_mgmt += [(bg, ba, bv) for (bg, ba), bv in bom["mgmt"].items()]
                    for k, bv in bom["mgmt"].items():     # versions for deps declared without one
                        mgmt.setdefault(k, bv)
                continue
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version", ""))
            mgmt[(dg, da)] = dv
            own_mgmt.append((dg, da, dv))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version", "") or mgmt.get((dg, da), ""))
            excl = set()
            ex = d.find(NS + "exclusions")
            if ex is not None:
                for e in ex.findall(NS + "exclusion"):
                    excl.add((text(e, "groupId"), text(e, "artifactId")))
            deps.append(dict(g=dg, a=da, v=dv, scope=text(d, "scope", "compile"),
                             optional=text(d, "optional") == "true",
                             classifier=text(d, "classifier"), excl=frozenset(excl)))
    gradle = "published-with-gradle-metadata" in raw
    res = dict(packaging=text(root, "packaging", "jar"), deps=deps, props=props, mgmt=mgmt,
               # Gradle writes its dependency constraints into the POM's own dependencyManagement
               constraints=own_mgmt if gradle else [])
    _pom_cache[key] = res
    return res


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-z]+)(\d*)$", p.lower())
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "snapshot": -5}
            if m and m.group(1) in rank:
                out.append((rank[m.group(1)], int(m.group(2) or 0), ""))
            else:
                out.append((0, 0, p.lower()))
    while out and out[-1] == (2, 0, ""):
        out.pop()
    return out


def vcmp(x, y):
    kx, ky = vkey(x), vkey(y)
    n = max(len(kx), len(ky))
    kx += [(1, 0, "")] * (n - len(kx)); ky += [(1, 0, "")] * (n - len(ky))
    return (kx > ky) - (kx < ky)


def vmax(vs):
    return sorted(vs, key=cmp_to_key(vcmp))[-1]


def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v)   # "[1.7.6]" -> 1.7.6 ; "[1.0,2.0)" -> 1.0
    return m.group(1).strip() if m else v


def excluded(g, a, excl):
    return any((eg in ("*", g)) and (ea in ("*", a)) for eg, ea in excl)


def walk(roots, selected):
    """Reachable (g,a) set plus version requests, with the current selection."""
    requests, constraints, reach, seen = {}, [], set(), set()
    stack = [(r["g"], r["a"], frozenset()) for r in roots]
    while stack:
        g, a, excl = stack.pop()
        reach.add((g, a))
        if (g, a, excl) in seen:
            continue
        seen.add((g, a, excl))
        pom = load_pom(g, a, selected[(g, a)])
        if pom is None:
            continue
        constraints += [(c, (g, a)) for c in pom["constraints"]]
        for d in pom["deps"]:
            if d["scope"] not in ("compile", "runtime") or d["optional"] or d["classifier"]:
                continue
            if excluded(d["g"], d["a"], excl):
                continue
            if not d["v"]:
                sys.stderr.write(f"WARNING: {g}:{a} names {d['g']}:{d['a']} without a version\n")
                continue
            ga, dv = (d["g"], d["a"]), clean(d["v"])
            requests.setdefault(ga, set()).add(dv)
            WHY.setdefault(ga, set()).add((dv, f"{g}:{a}:{selected[(g, a)]}"))
            selected.setdefault(ga, dv)
            stack.append((d["g"], d["a"], excl | d["excl"]))
    for (cg, ca, cv), src in constraints:   # a constraint applies only to modules in the graph
        for ga in ((cg, ca), (cg, ca + "-android"), (cg, ca + "-jvm")):
            if ga in reach and cv:
                requests.setdefault(ga, set()).add(clean(cv))
                WHY.setdefault(ga, set()).add((clean(cv), f"constraint from {src[0]}:{src[1]}"))
    return reach, requests


def resolve(roots):
    selected = {(r["g"], r["a"]): r["v"] for r in roots}
    pins = {(r["g"], r["a"]): r["v"] for r in roots if r["pin"]}
    for _ in range(50):
        reach, requests = walk(roots, selected)
        changed = False
        for ga, vs in requests.items():
            best = pins.get(ga) or vmax(vs | {selected[ga]})
            if best != selected[ga]:
                selected[ga] = best; changed = True
        if not changed:
            return {ga: selected[ga] for ga in reach}
    raise SystemExit("no fixpoint")


def kind(g, a, v, sel):
    """'aar' / 'jar' / None (skip: KMP root whose classes live in -android/-jvm, or a pom)."""
    pom = load_pom(g, a, v)
    if any(d["g"] == g and d["a"] in (a + "-android", a + "-jvm") and (g, d["a"]) in sel
           for d in pom["deps"]):
        return None
    if pom["packaging"] == "pom":
        return None
    if pom["packaging"] == "aar" and exists(g, a, v, "aar"):
        return "aar"
    if exists(g, a, v, "jar"):
        return "jar"
    if exists(g, a, v, "aar"):
        return "aar"
    raise SystemExit(f"no jar/aar for {g}:{a}:{v}")


def topo(roots, sel):
    """Dependents before their dependencies (the resource-overlay priority order)."""
    edges = {}
    for ga, v in sel.items():
        pom = load_pom(ga[0], ga[1], v)
        edges[ga] = sorted({(d["g"], d["a"]) for d in pom["deps"]
                            if (d["g"], d["a"]) in sel and d["scope"] in ("compile", "runtime")
                            and not d["optional"]})
    done, post = set(), []

    def visit(n, path):
        if n in done or n in path:
            return
        path.add(n)
        for m in edges[n]:
            visit(m, path)
        path.discard(n)
        done.add(n); post.append(n)
    for r in roots:
        visit((r["g"], r["a"]), set())
    for ga in sorted(sel):
        visit(ga, set())
    return post[::-1]


def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        p = line.split(":")
        roots.append(dict(g=p[0], a=p[1], v=p[2], test="test" in p[3:], pin="pin" in p[3:]))
    sel = resolve(roots)
    missing = [f"{g}:{a}:{v}" for (g, a), v in sorted(sel.items()) if load_pom(g, a, v) is None]
    if missing:
        raise SystemExit("selected versions not in the registry: " + ", ".join(missing))
    main_reach, _ = walk([r for r in roots if not r["test"]], dict(sel))
    order = topo(roots, sel)
    lines = []
    for test in (False, True):
        lines.append(f"    <!-- ===== generated by scripts/resolve-android-deps.py: "
                     f"{'test' if test else 'main'} closure, dependents before dependencies ===== -->")
        for ga in order:
            if (ga in main_reach) == test:
                continue
            k = kind(ga[0], ga[1], sel[ga], sel)
            if k is None:
                continue
            lines.append(
                f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                f"<version>{sel[ga]}</version>{'' if k == 'jar' else '<type>aar</type>'}"
                f"{'<scope>test</scope>' if test else ''}"
                f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                f"</exclusion></exclusions></dependency>")
    print("\n".join(lines))
    sys.stderr.write(f"{len(sel)} artifacts in the closure\n")
    for arg in sys.argv[2:]:            # extra args g:a -> who asked for which version
        g, a = arg.split(":")
        for v, src in sorted(WHY.get((g, a), ())):
            sys.stderr.write(f"  {arg} {v} <- {src}\n")


if __name__ == "__main__":
    main()
