#!/bin/bash
# Brings the big cycle's set into the build once try-set.sh reports no error: each file of the set
# is moved (git mv) from unbuilt/ to src/main/java/ at its package path.
cd "$(dirname "$0")/../.."
TRY_BUILD_DIR=${TRY_BUILD_DIR:-/tmp/cycle-try} build-tools/cycle/try-set.sh > /tmp/cycle-land-errors.txt
if grep -q 'ERROR' /tmp/cycle-land-errors.txt; then echo "the set does not compile yet: /tmp/cycle-land-errors.txt"; exit 1; fi
for f in $(cat ${TRY_BUILD_DIR:-/tmp/cycle-try}/set.txt); do
  t=src/main/java/${f#unbuilt/}; mkdir -p "$(dirname "$t")"; git mv "$f" "$t" 2>/dev/null || { mv "$f" "$t"; git add "$t"; }
done
