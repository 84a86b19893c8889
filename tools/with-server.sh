#!/bin/bash
# Starts the stand-in server (stubs/server) on a free port, runs the given command with the app's host
# setting and the server's trust store handed to the test JVM (through -DextraArgLine), then stops it.
# Usage: bash tools/with-server.sh [--data DIR] mvn -B test ...
set -euo pipefail
cd "$(dirname "$0")/.."
DATA=${STUB_DATA:-stubs/server/data}
if [ "${1:-}" = "--data" ]; then DATA=$2; shift 2; fi
mkdir -p target/server target/certs
javac -d target/server stubs/server/*.java
LOG=target/server/server.log
: > "$LOG"
java -cp target/server Server --port 0 --data "$DATA" --certs target/certs > "$LOG" 2>&1 &
PID=$!
trap 'kill $PID 2>/dev/null || true' EXIT
for _ in $(seq 1 120); do
  PORT=$(sed -n 's/^stub server on port \([0-9]*\).*/\1/p' "$LOG" | head -1)
  [ -n "$PORT" ] && break
  kill -0 $PID 2>/dev/null || { cat "$LOG"; exit 1; }
  sleep 0.5
done
[ -n "${PORT:-}" ] || { echo "stub server did not start" >&2; cat "$LOG"; exit 1; }
echo "stub server on 127.0.0.1:$PORT (log: $LOG)"
ARGS="-Dbigword.server=127.0.0.1:$PORT -Djavax.net.ssl.trustStore=$PWD/target/certs/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit"
"$@" "-DextraArgLine=$ARGS"
