#!/bin/bash
# Links the part of src/main/java that is in the build into the compile source folder.
#   scripts/stage-sources.sh <basedir> <staged folder>
# scripts/sources.txt: one path under src/main/java a line (a folder takes all below it);
# a line "!path" leaves that file or folder out again; '#' starts a comment.
set -euo pipefail
BASE=$1; OUT=$2
SRC=$BASE/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
list=$(mktemp); skip=$(mktemp)
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [[ $line == !* ]]; then
    (cd "$SRC" && find "${line#!}" -type f) >> "$skip"
  else
    (cd "$SRC" && find "$line" -type f \( -name '*.kt' -o -name '*.java' \)) >> "$list"
  fi
done < "$BASE/scripts/sources.txt"
sort -u "$list" | comm -23 - <(sort -u "$skip") | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
rm -f "$list" "$skip"
