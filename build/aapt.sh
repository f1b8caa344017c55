#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with theirs.
# Called by the pom in generate-sources: build/aapt.sh <build dir>. The AARs are copied to <build dir>/aar.
set -euo pipefail
out="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$out/classes" "$out/generated-sources/r"
res=(-S "$root/src/main/res")
pkgs=()
for file in "$out"/aar/*.aar; do
  aar="${file%.aar}"
  if [ "$file" -nt "$aar/AndroidManifest.xml" ]; then
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
  fi
  if [ -f "$aar/classes.jar" ] && [ "$aar/classes.jar" -nt "$aar/.unzipped" ]; then
    unzip -qo "$aar/classes.jar" -d "$out/classes" -x 'META-INF/*' >/dev/null 2>&1
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$out/classes" -x 'META-INF/*' >/dev/null 2>&1; done
    # The modified CaptureManager and GestureImageView in stubs/ replace the libraries' own.
    rm -f "$out"/classes/com/journeyapps/barcodescanner/CaptureManager*.class \
          "$out"/classes/com/alexvasilkov/gestures/views/GestureImageView*.class
    touch "$aar/.unzipped"
  fi
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# The app's EaseUI fork (stubs/com/hyphenate/easeui) reads its resources through com.hyphenate.easeui.R.
extra=$(IFS=:; echo "${pkgs[*]}"):com.hyphenate.easeui
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$extra"
