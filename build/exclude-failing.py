#!/usr/bin/env python3
"""Compiles the app and puts every source file that fails on exclusions.txt, with its first error, until the build is
green. Run from the checkout's root: python3 build/exclude-failing.py [more mvn arguments]."""
import re
import subprocess
import sys

KOTLIN = re.compile(r"^(?:\S*?/)?target/src/(\S+?\.kt):\d+:\d+: error: (.*)$")
BACKEND = re.compile(r"^File being compiled: \S*?/target/src/(\S+?\.kt)$")
JAVA = re.compile(r"^\[ERROR\] \S*?/target/src/(\S+?\.java):\[\d+,\d+\] (.*)$")

for round_ in range(1, 40):
    run = subprocess.run(["mvn", "-B", "-o", *sys.argv[1:], "compile"], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if run.returncode == 0:
        print("green after %d round(s)" % round_)
        break
    failing = {}
    for line in run.stdout.splitlines():
        m = KOTLIN.match(line) or JAVA.match(line)
        if m:
            failing.setdefault("src/main/java/" + m.group(1), m.group(2).strip())
        m = BACKEND.match(line)
        if m:
            failing.setdefault("src/main/java/" + m.group(1), "the Kotlin compiler's back end fails on it")
    if not failing:
        print("\n".join(l for l in run.stdout.splitlines()[-60:]))
        sys.exit("the build fails outside src/main/java: see above")
    with open("exclusions.txt") as fh:
        lines = [l for l in fh.read().split("\n") if l.strip()]
    lines += ["%s\t# does not compile yet: %s" % (p, failing[p][:150].replace("#", "")) for p in failing]
    head = [l for l in lines if l.startswith("#")]
    with open("exclusions.txt", "w") as fh:
        fh.write("\n".join(head + sorted(l for l in lines if not l.startswith("#"))) + "\n")
    print("round %d: %d file(s) put on the exclusion list" % (round_, len(failing)), flush=True)
