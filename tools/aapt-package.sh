#!/usr/bin/env bash
# Unpack the AARs listed in target/aars.txt (written by dependency:build-classpath), put their
# classes on the class path (target/classes), and package app + library resources with aapt.
# usage: tools/aapt-package.sh <basedir> <build-dir> <app-package> <android-all.jar> <extra R packages a:b:c>
set -euo pipefail
base=$1 build=$2 pkg=$3 android_all=$4 extra=${5:-}

# the sources that are built: src/main/java and stubs/, less the files named in tools/left-out.txt
src=$build/src-included
rm -rf "$src" && mkdir -p "$src"
cp -rp "$base/src/main/java/." "$src/"
[ -d "$base/stubs" ] && cp -rp "$base/stubs/." "$src/"
sed -e 's/#.*//' "${LEFT_OUT:-$base/tools/left-out.txt}" | while read -r f; do if [ -n "$f" ]; then rm -f "$src/$f"; fi; done
find "$src" -name '*.md' -delete
fw=/usr/share/android-framework-res/framework-res.apk
aar_dir=$build/aar gen=$build/generated-sources/aapt classes=$build/aar-classes
# the AARs' classes are kept apart and linked into a fresh target/classes below, so no class of a file
# that has left the build stays on the class path
[ -d "$classes" ] || rm -f "$aar_dir"/*/.unpacked
mkdir -p "$aar_dir" "$gen" "$classes"
res_args=() lib_r=()
IFS=: read -r -a aars < "$build/aars.txt" || true   # no trailing newline: read returns 1
for aar in "${aars[@]}"; do
  d=$aar_dir/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # classes.jar (+ libs/*.jar) of each AAR go into target/aar-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$classes" || [ "$(stat -c %s "$j")" -le 22 ]; }; done
    [ -d "$d/res" ] && perl "$base/tools/aapt1-compat.pl" "$d/res"
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && lib_r+=("$p=$d/R.txt")
done
rm -rf "$build/classes" && cp -a "$classes" "$build/classes"

# framework resources newer than API 29 (android:lStar, @android:color/system_*, ...) as a stub package
stub=$build/android-stub
if [ ! -f "$stub/android-stub.apk" ]; then
  rm -rf "$stub" && mkdir -p "$stub"
  javap -constants -cp "$android_all" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$string' \
    'android.R$style' 'android.R$drawable' 'android.R$id' 'android.R$integer' 'android.R$bool' > "$stub/R.txt"
  aapt dump resources "$fw" > "$stub/framework-res.txt"
  perl "$base/tools/android-stub.pl" "$stub/R.txt" "$stub/framework-res.txt" "$stub/res"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
  aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/android-stub.apk"
fi

# aapt (v1) needs <manifest package=...>; a Gradle-era manifest may leave it to the build file's namespace
perl -0pe "s{<manifest\\b(?![^>]*\\bpackage=)}{<manifest package=\"$pkg\"}" "$base/src/main/AndroidManifest.xml" > "$build/AndroidManifest.xml"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# the app's res/ with the ids that the code holds as numbers pinned (values/public.xml, values/ids.xml)
app_res=$build/res-app
rm -rf "$app_res" && cp -rp "$base/src/main/res" "$app_res"
python3 "$base/tools/public-ids.py" "$base/src/main/java" "$app_res"

echo "aapt: ${#res_args[@]} -S args ($(( ${#res_args[@]} / 2 )) AAR res folders)"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$build/AndroidManifest.xml" \
  -I "$fw" -I "$stub/android-stub.apk" \
  -S "$app_res" "${res_args[@]}" "${assets[@]}" \
  --custom-package "$pkg" ${extra:+--extra-packages "$extra"} --non-constant-id -J "$gen" -F "$build/resources.ap_" --output-text-symbols "$build" \
  2>&1 | { grep -vE '^ResourceType W|^warning: Package not found for resource #01' || true; }  # lookups that fall through to the stub
perl "$base/tools/lib-r.pl" "$build/R.txt" "$gen" "${lib_r[@]}"
