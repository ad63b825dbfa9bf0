#!/usr/bin/env bash
# Stages the main sources for the compilers: src/main/java less the paths listed in the excludes file
# (one path relative to src/main/java per line; what the build leaves out for now), plus stubs/java and
# the EXTRA_STUBS folders (space-separated, e.g. stubs/objectbox where ObjectBox's native library is not served).
# Usage: stage-sources.sh EXCLUDES_FILE DEST [EXTRA_STUBS]
set -euo pipefail
cd "$(dirname "$0")/.."
excludes=$1 dest=$2
rm -rf "$dest"; mkdir -p "$dest"
cp -R src/main/java/. "$dest"/
[ -d stubs/java ] && cp -R stubs/java/. "$dest"/
for d in ${3:-}; do cp -R "$d"/. "$dest"/; done
n=0
if [ -f "$excludes" ]; then
  while IFS= read -r p; do
    p=${p%%#*}; p=$(echo "$p" | xargs)
    [ -n "$p" ] && [ -e "$dest/$p" ] && { rm -rf "${dest:?}/$p"; n=$((n + 1)); }
  done < "$excludes"
fi
echo "stage-sources: $(find "$dest" -name '*.kt' -o -name '*.java' | wc -l) source files, $n left out ($excludes)"
