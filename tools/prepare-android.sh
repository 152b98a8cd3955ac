#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; exec-maven-plugin runs it in generate-sources.
#   prepare-android.sh <project basedir> <target dir> <app packages needing a generated R, a:b>
# Needs Debian packages: aapt android-framework-res unzip
#  1. unzips the AARs that maven-dependency-plugin copied to target/aar/{main,test}; their
#     classes.jar and libs/*.jar go into target/classes (main) or target/test-classes (test)
#  2. writes values/public.xml (+ ids) from the committed R.java files so aapt keeps their ids
#  3. aapt v1 links src/main/res + the AARs' res against framework-res.apk (API 29) into
#     target/aapt/resources.ap_; tools/rgen.awk writes R.java (target/generated-sources/aapt) for
#     the given app packages (all symbols) and for every AAR with an R.txt (its own symbols)
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$(mkdir -p "$2" && cd "$2" && pwd)
APP_R_PACKAGES=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "prepare-android: no $tool (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "prepare-android: no $FRAMEWORK (apt-get install android-framework-res)" >&2; exit 1; }

X=$T/aar-x; W=$T/aapt; GEN=$T/generated-sources/aapt; CFG=$T/generated-test-resources/aapt/com/android/tools
rm -rf "$W" "$GEN" && mkdir -p "$W/lib-res" "$W/app-res/values" "$W/r" "$GEN" "$CFG" "$T/classes" "$T/test-classes"

# 1. AARs ---------------------------------------------------------------------------------------
packages=()
res_args=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$X/$scope/$name
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    # symbols in R.txt: the AAR's code reads <its package>.R at run time
    if [ -s "$d/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt"); fi
    if [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]; then
      cp -r "$d/res" "$W/lib-res/$name"
      res_args+=(-S "$W/lib-res/$name")
    fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
# AAR resources are written for aapt2; make them digestible for aapt v1:
#  - <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a styleable re-declares a framework attr: drop the format
#  - attributes newer than API 29 are not in framework-res.apk, and aapt stops at a reference to
#    one: drop those references (android:lStar, API 31); rgen.awk aliases the R field code reads
find "$W/lib-res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*")}{<attr$1$2}g;
  s{(<attr\b[^>]*\bname="android:[^"]*")\s+format="[^"]*"}{$1}g;
  $_ = "" if m{<attr\s+name="android:lStar"\s*/>};'
#  - aapt2 creates an id on its first @id/ reference; aapt v1 only on @+id/
find "$W/lib-res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

# 2. public.xml from the committed R.java files -------------------------------------------------
# Every type keeps its number except attr: aapt v1 aborts ("First type is not attr!") unless attr
# is type 0x01, while aapt2 (AGP) numbers it 0x04; so committed R.attr/R.styleable values can't be
# kept, and code must not read them. Styleables are index tables, not resources: not pinned.
find "$BASE/src/main/java" -name R.java -print0 | xargs -0 -r cat | awk \
  -v PUB="$W/app-res/values/public.xml" -v IDS="$W/app-res/values/public_ids.xml" '
  BEGIN { print "<resources>" > PUB; print "<resources>" > IDS }
  match($0, /class [a-z_]+ *\{/) { t = substr($0, RSTART + 6, RLENGTH - 6); sub(/ *\{$/, "", t) }
  t == "attr" && match($0, /static (final )?int [A-Za-z0-9_]+ *=/) { skipped_attr++ }
  t != "styleable" && t != "attr" && match($0, /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) {
    s = substr($0, RSTART, RLENGTH); sub(/static (final )?int /, "", s); split(s, kv, / *= */)
    v = (kv[2] ~ /^0x/) ? tolower(kv[2]) : sprintf("0x%08x", kv[2]); k = t "/" kv[1]
    if (k in seen) { if (seen[k] != v) { print "R.java files disagree on " k ": " seen[k] " vs " v > "/dev/stderr"; bad = 1 }; next }
    if (v in owner) { print "R.java files give " v " to " owner[v] " and " k > "/dev/stderr"; bad = 1; next }
    seen[k] = v; owner[v] = k
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, kv[1], v > PUB
    if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", kv[1] > IDS
  }
  END { print "</resources>" > PUB; print "</resources>" > IDS
        if (skipped_attr) print "prepare-android: " skipped_attr " R.attr ids not pinned (aapt v1 needs attr as type 0x01)" > "/dev/stderr"
        exit bad }'
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$W/app-res/"
# A committed name that res/ doesn't hold yet (a part not yet in the build, or a library resource
# no code reads) is not pinned: aapt would stop at it. Ids are declared, so they always stay.
python3 - "$W/app-res" <<'PY'
import os, re, sys
res = sys.argv[1]; have = {}
for d in os.listdir(res):
    t = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        if t != "values":
            have[(t, f.split(".")[0])] = f.split(".")[0]
            continue
        if f.startswith("public"): continue
        x = open(os.path.join(res, d, f), encoding="utf-8").read()
        for tag, typ, name in re.findall(r'<([a-z-]+)\b(?:[^>]*?\btype="([a-z]+)")?[^>]*?\bname="([^"]+)"', x):
            t2 = typ or {"string-array": "array", "integer-array": "array", "declare-styleable": "styleable"}.get(tag, tag)
            have[(t2, name.replace(".", "_"))] = name     # R names a style "A.B" as A_B
pub = os.path.join(res, "values", "public.xml"); kept, dropped = [], 0
for line in open(pub, encoding="utf-8"):
    m = re.search(r'type="([a-z]+)" name="([^"]+)"', line)
    if m and m.group(1) != "id" and (m.group(1), m.group(2)) not in have:
        dropped += 1; continue
    if m and m.group(1) != "id":
        line = line.replace(f'name="{m.group(2)}"', f'name="{have[(m.group(1), m.group(2))]}"')
    kept.append(line)
open(pub, "w", encoding="utf-8").write("".join(kept))
if dropped: print(f"prepare-android: {dropped} committed names not in res/ yet, not pinned", file=sys.stderr)
PY

# 3. aapt ---------------------------------------------------------------------------------------
aapt package -f --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$W/app-res" "${res_args[@]}" -J "$W/r" --output-text-symbols "$W" \
  -F "$W/resources.ap_" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log" >&2; exit 1; }
# R.java per package, AGP-style: each AAR package gets the symbols of its own R.txt, an app
# package without a committed R.java gets them all; never over a committed R.java
gen_r() { # package, symbols file
  local out=$GEN/${1//.//}/R.java
  [ -f "$BASE/src/main/java/${1//.//}/R.java" ] && return 0
  mkdir -p "$(dirname "$out")"
  awk -v PKG="$1" -f "$BASE/tools/rgen.awk" "$W/R.txt" "$2" > "$out"
}
for entry in "${packages[@]}"; do gen_r "${entry%%=*}" "${entry#*=}"; done
for p in ${APP_R_PACKAGES//:/ }; do gen_r "$p" "$W/R.txt"; done

# 4. Robolectric --------------------------------------------------------------------------------
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOF
echo "prepare-android: $(find "$T/aar" -name '*.aar' | wc -l) AARs; R.java for $(find "$GEN" -name R.java | wc -l) packages; $(grep -c '<public ' "$W/app-res/values/public.xml") ids pinned; $(grep -c . "$W/R.txt") symbols"
