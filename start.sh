#!/usr/bin/env bash
# Starts the app here: builds it, then runs the launcher (backend replacement on loopback, MainActivity
# under Robolectric) and prints what each tab shows.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  com.example.yimi_app_android.Launcher
