#!/usr/bin/env bash
# Stages the sources the build compiles into <staged-dir>: the files of src/main/java named
# by include.txt (paths or bash globs relative to src/main/java, ** allowed, # comments),
# or every file of src/main/java but those left-out.txt names when <all> is true.
# Usage: stage-sources.sh <basedir> <staged-dir> <all>
set -euo pipefail
BASE=$1; OUT=$2; ALL=$3
SRC=$BASE/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
if [ "$ALL" = true ]; then
  cp -r "$SRC"/. "$OUT"/
  # left-out.txt names the sources that cannot compile; they stay out in this mode too
  if [ -f "$BASE/left-out.txt" ]; then
    shopt -s globstar nullglob
    cd "$OUT"
    while IFS= read -r line || [ -n "$line" ]; do
      line=${line%%#*}; line=$(echo "$line" | xargs)
      [ -z "$line" ] && continue
      for f in $line; do rm -f "$f"; done
    done < "$BASE/left-out.txt"
  fi
  echo "stage-sources: all $(find "$OUT" -type f | wc -l) sources"
  exit 0
fi
shopt -s globstar nullglob
n=0
cd "$SRC"
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  matched=0
  for f in $line; do
    [ -f "$f" ] || continue
    mkdir -p "$OUT/$(dirname "$f")"; cp "$f" "$OUT/$f"; matched=1; n=$((n+1))
  done
  [ $matched = 1 ] || echo "stage-sources: warning: '$line' matches no file" >&2
done < "$BASE/include.txt"
echo "stage-sources: $(find "$OUT" -type f | wc -l) of $(find "$SRC" -type f | wc -l) sources from include.txt"
