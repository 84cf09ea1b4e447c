#!/bin/bash
# Run by the build (pom.xml) at generate-sources: unpacks the AARs that Maven copied to target/aar
# (and the test-only ones to target/aar-test), puts their classes on the class paths, makes R.java
# and the resource APK with Debian's aapt, and tells Robolectric where the app is.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes/com/android/tools r
res=() pkgs=()
for aar in aar/*.aar aar-test/*.aar; do
  [ -f "$aar" ] || continue
  dir=aar-x/$(basename "$aar" .aar) out=classes
  [[ $aar == aar-test/* ]] && out=test-classes
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = classes ] && [ -d "$dir/res" ]; then
    # aapt rejects <id name="x"/> in values files
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
main=$(cd ../src/main && pwd)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$main/res" "${res[@]}" -A "$main/assets" -J r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$main/AndroidManifest.xml" "$PWD/resources.ap_" \
  > test-classes/com/android/tools/test_config.properties
