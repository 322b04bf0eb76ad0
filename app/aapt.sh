#!/usr/bin/env bash
# Runs Debian's aapt over the app's res and each AAR's res: writes R for the app, for each library
# package and for com.kwad.sdk, and the resource package (target/resources.ap_) Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
libs=../android-libs/target/aar
out=target
mkdir -p "$out/generated-sources/r" "$out/lib-res"
args=(); pkgs=()
for d in "$libs"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  case "$n" in pictureselector) continue;; esac
  rm -rf "$out/lib-res/$n"; cp -r "$d/res" "$out/lib-res/$n"
  # QMUI's layouts need ConstraintLayout; aapt v1 rejects <id name="x"/> in values.
  [ "$n" = qmui ] && rm -rf "$out/lib-res/$n"/layout*
  find "$out/lib-res/$n" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  args+=(-S "$out/lib-res/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.kwad.sdk"
