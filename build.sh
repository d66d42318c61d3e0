#!/bin/sh
# Builds the app and runs its tests from a clean checkout: installs Debian's aapt and the API 29
# framework-res.apk if they are missing, then runs Maven (AAR unpack -> aapt -> kotlinc/javac -> Robolectric).
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO="sudo"
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res
fi
exec mvn -B test "$@"
