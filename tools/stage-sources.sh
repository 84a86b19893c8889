#!/bin/bash
# Staged build: copies src/main/java to target/staged-java, less the files named in staged-out.txt
# (paths under src/main/java, one a line), the files that do not compile yet. Goes once the list is empty.
set -euo pipefail
BASE=$1; OUT=$2/staged-java
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASE/src/main/java/." "$OUT/"
[ -f "$BASE/staged-out.txt" ] || exit 0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  rm -f "$OUT/$f"
done < "$BASE/staged-out.txt"
