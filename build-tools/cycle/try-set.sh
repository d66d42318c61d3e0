#!/bin/bash
# Try-compiles the big cycle's set: closure.txt + the files added to unbuilt/ since the first commit
# + set-add.txt, minus set-exclude.txt (first field of each line). JAVA_ONLY=1 leaves the .kt files
# out, so that javac runs while Kotlin still fails.
#   TRY_BUILD_DIR=/tmp/x build-tools/cycle/try-set.sh > errors.txt
cd "$(dirname "$0")/../.."
dir=build-tools/cycle
out=${TRY_BUILD_DIR:-/tmp/cycle-try}; mkdir -p "$out"
first=$(git rev-list --max-parents=0 HEAD | tail -1)
{ cat $dir/closure.txt $dir/set-add.txt
  find unbuilt -type f \( -name '*.java' -o -name '*.kt' \) | sort \
    | comm -23 - <(git ls-tree -r --name-only "$first" src/main/java | sed 's|^src/main/java/|unbuilt/|' | sort)
} | awk '{print $1}' | sort -u | while read f; do [ -f "$f" ] && echo "$f"; done \
  | grep -vxF -f <(awk '{print $1}' $dir/set-exclude.txt; echo '###none###') > "$out/set.txt"
[ -n "$JAVA_ONLY" ] && sed -i '/\.kt$/d' "$out/set.txt"
TRY_BUILD_DIR=$out build-tools/try-compile.sh $(cat "$out/set.txt")
