#!/usr/bin/env bash
# Called by maven-antrun at generate-sources. $1 = copied AARs dir (main/, all/), $2 = target dir.
# Unpacks the AARs onto the class paths, compiles app + AAR resources with aapt2 into one resource
# table (target/aapt/resources.ap_ for Robolectric), and writes the R classes.
set -euo pipefail
AARS=$1; T=$2; BASE=$(cd "$T/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
PKGS=app:app.telletix:res:sdk:com.atm.sdk:com.userleap
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt/flat"
stamp="$T/aapt/aars.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -name '*.aar' -newer "$stamp" | head -1)" ]; then
  for kind in main all; do
    for a in "$AARS/$kind"/*.aar; do
      [ -f "$a" ] || continue
      d="${a%.aar}"; rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    done
  done
  # AAR classes -> target/classes (main) or target/test-classes (test-only)
  for d in "$AARS"/all/*/; do
    n=$(basename "$d"); dest="$T/test-classes"; [ -d "$AARS/main/$n" ] && dest="$T/classes"
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' -d "$dest"
    done
  done
  rm -rf "$T/aapt/compat-res"; python3 "$BASE/tools/fixres.py" "$FW" "$T/aapt/compat-res" "$AARS"/all/*/res
  rm -rf "$T/aapt/flat"; mkdir -p "$T/aapt/flat"
  aapt2 compile --dir "$T/aapt/compat-res" -o "$T/aapt/flat/0-compat.zip"
  for d in "$AARS"/all/*/; do
    [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$T/aapt/flat/$(basename "$d").zip"
  done
  touch "$stamp"
fi
rm -f "$T/aapt/app.zip"
[ -d "$BASE/src/main/res" ] && aapt2 compile --dir "$BASE/src/main/res" -o "$T/aapt/app.zip"
LIBS=()
for z in "$T/aapt/flat"/*.zip; do [ -f "$z" ] && LIBS+=(-R "$z"); done
[ -f "$T/aapt/app.zip" ] && LIBS+=(-R "$T/aapt/app.zip")
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt2 link -o "$T/aapt/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${LIBS[@]}" --java "$T/generated-sources/aapt" --extra-packages "$PKGS" \
  --output-text-symbols "$T/aapt/R.txt" --no-version-vectors
python3 "$BASE/tools/librjava.py" "$T/aapt/R.txt" "$T/generated-sources/aapt" "$AARS"/all/*/
