#!/bin/bash
# Builds the fooLib stand-in (stubs/fooLib/fooLib.c) into OUT/libfooLib.so, the file System.loadLibrary("fooLib")
# looks for in java.library.path. Usage: bash stubs/fooLib/build.sh [OUT]   (default target/native)
set -euo pipefail
cd "$(dirname "$0")/../.."
OUT=${1:-target/native}
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$OUT/libfooLib.so" stubs/fooLib/fooLib.c
