#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin has listed the AARs in
# target/aars.txt. Maven puts no AAR on a class path, so this unpacks each one: its classes go to
# target/classes (test scope: target/test-classes), its res/ and assets/ to aapt, which packs them
# with the app's into target/resources.ap_ (read by Robolectric) and writes R.java. R is then copied
# under the app's other package names and each library's package, so all ids agree.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/classes" "$target/test-classes" "$target/aars"

aapt_args=()
packages=(com.novel.reader.app com.bookreader.app.resources com.doris.media.picker)
# a line reads "group:artifact:aar:version:scope:/path/to/file.aar"
while IFS=: read -r group artifact type version scope path; do
  [[ $type == aar ]] || continue
  path=${path%% *}
  dir=$target/aars/$artifact-$version
  if [[ ! -d $dir ]]; then
    unzip -qo "$path" -d "$dir"
    # aapt 1 rejects two forms that aapt2 writes into AARs' values
    if [[ -d $dir/res ]]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
    fi
  fi
  out=$target/classes
  [[ $scope == test ]] && out=$target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
  done
  [[ $scope == test ]] && continue
  [[ -d $dir/res ]] && aapt_args+=(-S "$dir/res")
  [[ -d $dir/assets ]] && aapt_args+=(-A "$dir/assets")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(sed 's/^[[:space:]]*//' "$target/aars.txt")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  -S src/main/res -A src/main/assets "${aapt_args[@]}"

# the same R for every package, without aapt's comments (most of its size)
app_r=$(find "$gen" -name R.java)
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$app_r"
for package in "${packages[@]}"; do
  dir=$gen/${package//.//}
  [[ -f $dir/R.java ]] && continue
  mkdir -p "$dir"
  sed "s/^package .*;/package $package;/" "$app_r" > "$dir/R.java"
done
