#!/usr/bin/env bash
# README's start command: ./start.sh [DEEP-LINK-URI] [STEP ...]
# Steps: tap:TEXT  type:TEXT=VALUE  back  release:CODE:NAME  wait:SECONDS  png:FILE  switch:LABEL  link:URI  pick:FILE  allow  tapbelow:TEXT  as:PHONE=TEXT  live:PHONE=TITLE  club:PHONE=NAME  restart[:URI]. Prints the texts on screen; the window
# is saved to target/start.png. RELEASE=CODE:NAME (e.g. RELEASE=2:2.0.0) has stubs/server offer that newer version.
set -euo pipefail
cd "$(dirname "$0")"
link=""
if [ $# -gt 0 ] && [[ "$1" == *"://"* ]]; then link=$1; shift; fi
mkdir -p target
steps=$(printf '%s\n' "$@")
mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dstart.link=$link" "-Dstart.steps=$steps" "-Dbackend.release=${RELEASE:-}" > target/start.log 2>&1 || { tail -60 target/start.log; exit 1; }
cat target/start-texts.txt
