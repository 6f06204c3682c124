#!/usr/bin/env bash
# Stages the sources the build compiles into <staged-dir>: every file of src/main/java but those
# left-out.txt names (paths or bash globs relative to src/main/java, ** allowed, # comments), the
# library copies that cannot compile (the README says which and why).
# Usage: stage-sources.sh <basedir> <staged-dir>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java"/. "$OUT"/
shopt -s globstar nullglob
cd "$OUT"
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  for f in $line; do rm -f "$f"; done
done < "$BASE/left-out.txt"
echo "stage-sources: $(find "$OUT" -type f | wc -l) of $(find "$BASE/src/main/java" -type f | wc -l) sources"
