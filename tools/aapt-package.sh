#!/usr/bin/env bash
# Compile Android resources with aapt v1 (Debian package `aapt`, Android 10) for the Maven build.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Inputs : src/main/AndroidManifest.xml, src/main/res, $2/aars/*/ (AARs unpacked by maven-dependency-plugin)
# Outputs: $2/generated-sources/r/**/R.java  (app package + one R per library package, same ids), BuildConfig.java
#          $2/android/resources.ap_         (binary resources: resources.arsc + compiled xml + manifest)
set -euo pipefail
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt-package: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aapt-package: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# --- unzip AARs (copied by maven-dependency-plugin:copy-dependencies) into one directory each
unzip_aars() { # $1 = dir with *.aar  $2 = destination root
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
    # aapt v1 also lacks the aapt2 shorthand <id name="x"/> (lifecycle, savedstate): spelled <item type="id"/>.
    # aapt2-built AARs (e.g. constraintlayout 2.x) re-declare framework attrs with a format inside
    # <declare-styleable> (<attr format="float" name="android:alpha"/>); aapt v1 rejects that as a
    # redefinition, so drop the format (the framework already defines it).
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    touch "$d"
  done
}
unzip_aars "$OUT/aar-files/main" "$OUT/aars"
unzip_aars "$OUT/aar-files/test" "$OUT/test-aars"

GEN="$OUT/generated-sources/r"
rm -rf "$GEN"
mkdir -p "$GEN" "$OUT/android"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$OUT"/aars/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # every library whose code may reference its own R class (non-empty R.txt) gets an R.java
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# R packages that the project's own code imports besides its own: a player module's and the face SDK's UI module
pkgs+=(com.selbevia.common com.baidu.idl.face.platform.ui)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/android/resources.ap_"

# BuildConfig, as the Android build would write it, from the manifest's package and version
set +x
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)
VC=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)
VN=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)
mkdir -p "$GEN/${PKG//.//}"
cat > "$GEN/${PKG//.//}/BuildConfig.java" <<EOF
package $PKG;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "$PKG";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = ${VC:-1};
    public static final String VERSION_NAME = "${VN:-1.0}";
}
EOF
