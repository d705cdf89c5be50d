#!/bin/bash
# Starts the stand-in backend (stubs/stubs/server) on its own: scripts/backend-server.sh [port]
# (default 8080), with the Play billing and Gigya stand-ins it checks against. Compiles them with javac
# when target/backend-server is missing; needs only the JDK and the Gson jar from the local Maven
# repository (mvn -B dependency:get fetches it when missing).
set -euo pipefail
cd "$(dirname "$0")/.."
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}
[ -f "$GSON" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.11.0 -Dtransitive=false
OUT=target/backend-server
if [ ! -f "$OUT/stubs/server/BackendServer.class" ] || [ stubs/stubs/server/BackendServer.java -nt "$OUT/stubs/server/BackendServer.class" ] \
    || [ stubs/stubs/billing/PlayBilling.java -nt "$OUT/stubs/server/BackendServer.class" ]; then
  mkdir -p "$OUT"
  javac -d "$OUT" -cp "$GSON" -sourcepath stubs stubs/stubs/server/BackendServer.java
fi
exec java -cp "$OUT:$GSON" stubs.server.BackendServer "${1:-8080}"
