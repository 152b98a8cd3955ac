#!/usr/bin/env python3
"""Flatten the AndroidX dependency graph for Maven.

Why: AndroidX POMs are written by Gradle. Many name an AAR-only module without
<type>aar</type> (Maven then asks for a .jar that does not exist) and pin
siblings with exact ranges like [2.6.1] (Maven then fails on the conflict).
Gradle reads the .module metadata instead; Maven cannot. So this script does
the walk itself, Gradle-style (highest requested version wins, POM
<dependencyManagement> entries act as constraints), once, when versions change,
and writes a flat, explicit dependency list into pom.xml between the markers
    <!-- BEGIN android-deps (generated) -->  ...  <!-- END android-deps -->
Every androidx artifact is listed with its real type (aar/jar) and an *:*
exclusion, so Maven does no transitive work on them. Non-androidx artifacts
they need (kotlinx-coroutines, guava, jspecify ...) are listed at the highest
requested version WITHOUT exclusions: Maven resolves those normally.

It only uses the ordinary Maven client (mvn dependency:resolve) to download POMs.

Usage: tools/resolve-android-deps.py roots.txt pom.xml
roots.txt lines: "<compile|test|pin> group:artifact:version", '#' comments;
"pin" forces that version wherever the artifact appears; "skip g:a:-" leaves an unserved one out.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
WALK = lambda g: g.startswith("androidx.")          # groups we flatten ourselves
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib", "org.jetbrains.kotlin:kotlin-stdlib-jdk7",
        "org.jetbrains.kotlin:kotlin-stdlib-jdk8", "org.jetbrains.kotlin:kotlin-stdlib-common",
        "org.jetbrains.kotlin:kotlin-test", "org.jetbrains.kotlin:kotlin-test-junit",
        "org.jetbrains.kotlin:kotlin-test-common", "org.jetbrains.kotlin:kotlin-test-annotations-common",
        "junit:junit"}                               # the pom pins these itself


def vkey(v):
    """Rough Maven ComparableVersion: numbers compare numerically, qualifiers sort below release."""
    parts = re.split(r"[.\-]", v)
    out = []
    order = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "snapshot": -5}
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            out.append((0, order.get(q, -1), p))
            if m and m.group(2):
                out.append((1, int(m.group(2)), ""))
    while out and out[-1] == (1, 0, ""):
        out.pop()
    return out


def vmax(vs):
    return max(vs, key=vkey)


def clean_version(v):
    v = (v or "").strip()
    m = re.match(r"^[\[(]\s*([^,\])]*)", v)       # [1.2.3] [1.2.3,1.2.3] [1.0,) -> lower bound
    return m.group(1).strip() if m else v


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def art_path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def mvn_resolve(coords):
    """coords: list of (g,a,v,type). Resolve them in one mvn run; return set of the failed ones."""
    if not coords:
        return set()
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>\n" for g, a, v, t in coords)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f"<dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                           capture_output=True, text=True)
    if r.returncode == 0:
        return set()
    text = r.stdout + r.stderr
    failed = set()
    for g, a, v, t in coords:
        if f"{g}:{a}:{t}:{v}" in text:
            failed.add((g, a, v, t))
    if not failed:
        sys.exit("mvn failed for an unknown reason:\n" + text[-3000:])
    return failed


def ensure_poms(gavs):
    missing = [(g, a, v, "pom") for g, a, v in gavs if not os.path.exists(pom_path(g, a, v))]
    failed = mvn_resolve(missing)
    for g, a, v, _ in failed:
        print(f"WARNING: no POM served for {g}:{a}:{v}", file=sys.stderr)
    return {(g, a, v) for g, a, v, _ in failed}


_pom_cache = {}


def parse_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def val(e, tag):
        x = e.find(NS + tag)
        s = (x.text or "").strip() if x is not None else ""
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)

    def deps_of(parent):
        out = []
        if parent is None:
            return out
        for d in parent.findall(NS + "dependency"):
            scope = val(d, "scope") or "compile"
            if scope in ("test", "provided", "system", "import") or val(d, "optional") == "true":
                continue
            out.append((val(d, "groupId"), val(d, "artifactId"), clean_version(val(d, "version")),
                        val(d, "type") or "jar"))
        return out

    deps = deps_of(root.find(NS + "dependencies"))
    dm = root.find(NS + "dependencyManagement")
    cons = deps_of(dm.find(NS + "dependencies")) if dm is not None else []
    res = {"packaging": val(root, "packaging") or "jar", "deps": deps, "constraints": cons}
    _pom_cache[key] = res
    return res


def walk(roots, selected):
    """BFS from roots using the currently selected versions. Returns (nodes, requests, externals)."""
    requests = defaultdict(list)
    constraints = defaultdict(list)
    externals = defaultdict(list)
    scope_of = {}
    for scope in ("compile", "test"):
        frontier = [(g, a, v) for s, g, a, v in roots if s == scope]
        for g, a, v in frontier:
            requests[(g, a)].append(v)
        seen = set()
        while frontier:
            level = []
            for g, a, v in frontier:
                v = selected.get((g, a), v)
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                scope_of.setdefault((g, a), scope)
                level.append((g, a, v))
            bad = ensure_poms(level)
            frontier = []
            for g, a, v in level:
                if (g, a, v) in bad:
                    continue
                pom = parse_pom(g, a, v)
                for cg, ca, cv, _ in pom["constraints"]:
                    if cv:                               # a constraint on a KMP root also binds its variants
                        for suffix in ("", "-android", "-jvm"):
                            constraints[(cg, ca + suffix)].append(cv)
                for dg, da, dv, _ in pom["deps"]:
                    if not dv:
                        continue
                    if WALK(dg):
                        requests[(dg, da)].append(dv)
                        frontier.append((dg, da, dv))
                    elif f"{dg}:{da}" not in SKIP:
                        externals[(dg, da)].append(dv)
                        scope_of.setdefault((dg, da), scope)
    return scope_of, requests, constraints, externals


def main():
    roots_file, pom_file = sys.argv[1], sys.argv[2]
    roots, pins = [], {}
    for line in open(roots_file):
        line = line.split("#")[0].strip()
        if line:
            scope, coord = line.split()
            g, a, v = coord.split(":")
            if scope == "pin":                           # force a version, androidx or not
                pins[(g, a)] = v
            elif scope == "skip":                        # not served: a stand-in in stubs/ takes its place
                SKIP.add(f"{g}:{a}")
            else:
                roots.append((scope, g, a, v))
    selected = {}
    for it in range(30):
        scope_of, requests, constraints, externals = walk(roots, selected)
        new = {}
        for ga, vs in requests.items():
            if ga in scope_of:
                cand = vs + constraints.get(ga, []) + ([selected[ga]] if ga in selected else [])
                new[ga] = pins.get(ga) or vmax(cand)
        if new == selected:
            break
        selected = new
    else:
        sys.exit("no fixpoint")

    # decide artifact type per androidx module
    arts = []
    for (g, a), v in sorted(selected.items()):
        if (g, a) not in scope_of:
            continue
        pom = parse_pom(g, a, v)
        redirect = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _, _ in pom["deps"])
        if redirect or pom["packaging"] == "pom":
            continue                                     # KMP root: only metadata, classes live in -android/-jvm
        if a.endswith("-jvm") and (g, a[:-4] + "-android") in scope_of:
            continue                                     # Gradle gives an Android app the -android variant only
        t = "aar" if pom["packaging"] == "aar" else "jar"
        arts.append([g, a, v, t])
    failed = mvn_resolve([tuple(x) for x in arts])
    if failed:
        for x in arts:
            if tuple(x) in failed:
                x[3] = "jar" if x[3] == "aar" else "aar"
        failed = mvn_resolve([tuple(x) for x in arts])
        if failed:
            sys.exit("not served: " + ", ".join(":".join(f) for f in sorted(failed)))

    ind = "    "
    excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
    lines = [ind + "<!-- BEGIN android-deps (generated by tools/resolve-android-deps.py from android-deps.txt; do not edit) -->"]
    for g, a, v, t in arts:
        sc = "" if scope_of[(g, a)] == "compile" else "<scope>test</scope>"
        lines.append(f"{ind}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>{t}</type>{sc}{excl}</dependency>")
    n_ext = 0
    for (g, a), vs in sorted(externals.items()):
        if (g, a) in scope_of and any(r[1:3] == (g, a) for r in roots):
            continue                                     # a root: listed above with its type
        if a.endswith("-jvm") and (g, a[:-4]) in externals:
            continue                                     # reached through its KMP root at the root's version
        n_ext += 1
        sc = "" if scope_of[(g, a)] == "compile" else "<scope>test</scope>"
        lines.append(f"{ind}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>"
                     f"<version>{pins.get((g, a)) or vmax(vs)}</version>{sc}</dependency>")
    lines.append(ind + "<!-- END android-deps -->")
    pom = open(pom_file).read()
    new_pom, n = re.subn(r"[ \t]*<!-- BEGIN android-deps.*?<!-- END android-deps -->",
                         lambda m: "\n".join(lines), pom, flags=re.S)
    if n != 1:
        sys.exit("markers not found in " + pom_file)
    open(pom_file, "w").write(new_pom)
    print(f"{len(arts)} androidx artifacts ({sum(1 for x in arts if x[3]=='aar')} AARs), "
          f"{n_ext} other artifacts written to {pom_file}")


if __name__ == "__main__":
    main()
