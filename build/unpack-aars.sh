#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in $1/aar-files: the whole AAR to $1/aars/<group.artifact>/
# (res/, AndroidManifest.xml, R.txt for the aapt step) and its classes.jar and libs/*.jar into $1/classes.
# Further arguments name AARs that were fetched by their coordinates alone, to be copied in first.
set -euo pipefail
t=$1
mkdir -p "$t/aars" "$t/classes"
shift
for extra in "$@"; do   # AARs fetched by coordinates alone, as <path>=<group.artifact>
  cp -p "${extra%%=*}" "$t/aar-files/${extra##*=}.aar"
done
for aar in "$t"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$t/aars/$name"
  sum=$(md5sum < "$aar")
  if [ ! -f "$dir/.md5" ] || [ "$(cat "$dir/.md5")" != "$sum" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    echo "$sum" > "$dir/.md5"
  fi
done
rm -f "$t"/classes/META-INF/*.SF "$t"/classes/META-INF/*.RSA "$t"/classes/META-INF/*.DSA "$t"/classes/module-info.class
exit 0
