#!/bin/bash
# Unpack the AARs that Maven copied to <builddir>/aar/*.aar, put their classes in <builddir>/classes,
# compile app + AAR resources with aapt v1, generate R.java (app + library packages),
# and write Robolectric's com/android/tools/test_config.properties.
# usage: aar.sh <basedir> <builddir> <app-package>
set -euo pipefail
B=$1 T=$2 PKG=$3 SKIP="::"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
GEN=$T/generated-sources/r ASSETS=$T/merged-assets CLS=$T/classes
mkdir -p "$CLS"
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi; }
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; x "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$CLS"; done
done
rm -rf "$GEN" "$ASSETS"; mkdir -p "$GEN" "$ASSETS" "$T/test-classes/com/android/tools"
args=(-S "$B/src/main/res") pkgs=()
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$ASSETS/"
for d in "$T"/aar/*/; do
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  # aapt v1 fixes: <id name=".."/> shorthand -> <item type="id">; no format= on android: attrs in styleables
  grep -rlZ -e '<id name=' -e 'format="[^"]*" name="android:' "$d/res" | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n "$p" && "$p" != "$PKG" && "$SKIP" != *":$p:"* ]] && pkgs+=("$p")
done
# aapt v1 needs an id declared before any @id/ use (aapt2 allows forward references): pre-declare all @+id
mkdir -p "$T/ids-res/values"
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$B/src/main/res" "$T"/aar/*/res | sort -u | \
    sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/ids-res/values/ids.xml"
args+=(-S "$T/ids-res")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --custom-package "$PKG" --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$ASSETS" -I "$FW" -F "$T/resources.ap_" -J "$GEN" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOP
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes"
