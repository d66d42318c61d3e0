#!/bin/sh
# Try-compile: compiles the build together with chosen folders or files of unbuilt/, without moving them.
#   build-tools/try-compile.sh unbuilt/app/hotel unbuilt/app/model/User.java ...
# Each path is linked into a scratch source root at its package path; the compilers' errors are printed.
# Kotlin is compiled first: javac's errors show only once the Kotlin files compile.
# TRY_BUILD_DIR=/tmp/x builds into another folder (for several tries side by side).
set -e
cd "$(dirname "$0")/.."
root=$(pwd)
farm=$root/${TRY_BUILD_DIR:-target}/try
[ -n "$TRY_BUILD_DIR" ] && case $TRY_BUILD_DIR in /*) farm=$TRY_BUILD_DIR/try;; esac
rm -rf "$farm"; mkdir -p "$farm"
for p in "$@"; do
  rel=${p#unbuilt/}
  mkdir -p "$farm/$(dirname "$rel")"
  if [ -d "$p" ]; then
    for f in $(cd "$p" && find . -name '*.java' -o -name '*.kt'); do
      mkdir -p "$farm/$rel/$(dirname "$f")"; ln -sf "$root/$p/$f" "$farm/$rel/$f"
    done
  else
    ln -sf "$root/$p" "$farm/$rel"
  fi
done
cd app
exec mvn -B -q -o compile -Dtry=$farm ${TRY_BUILD_DIR:+-Dbuild.dir=$TRY_BUILD_DIR} 2>&1 | grep -E 'ERROR|error:|^e: |symbol:|location:' | grep -v 'Failed to execute\|To see the full\|Re-run Maven\|For more information\|^\[ERROR\] *$\|-> \[Help' | sed "s|$farm/|unbuilt/|" || true
