#!/bin/bash
# Regenerate the flattened dependency block of pom.xml from scripts/android-deps.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 scripts/resolve-android-deps.py scripts/android-deps.txt > target-deps.xml.tmp
python3 - <<'PY'
import re
pom = open("pom.xml").read()
block = open("target-deps.xml.tmp").read().rstrip("\n")
pom = re.sub(r"(    <!-- BEGIN generated deps[^\n]*\n).*?(    <!-- END generated deps -->)",
             lambda m: m.group(1) + block + "\n" + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
PY
rm target-deps.xml.tmp
