#!/bin/sh
# Starts the app: builds it, starts the backend stand-ins (stubs/backend) on free ports of this machine and runs
# the app in its host (src/host/java/app/host/AppHost: Robolectric as Android, the manifest's launcher activity with
# the manifest's application, both server settings and the favourite lists' share link pointed at the stand-ins). It
# follows the splash into home, prints what home shows and writes its screenshot, then stops the stand-ins.
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO="sudo"
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx2500m -XX:TieredStopAtLevel=1}"
mkdir -p target
rm -f app/target/host/home.txt app/target/host/home.png
if ! mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false "$@" > target/run.log 2>&1; then
  tail -n 60 target/run.log
  echo "The start failed; the whole log is target/run.log." >&2
  exit 1
fi
echo "Home shows:"
sed 1d app/target/host/home.txt | sed 's/^/  /'
echo "Screenshot: app/target/host/home.png (log: target/run.log)"
