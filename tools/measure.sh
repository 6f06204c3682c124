#!/usr/bin/env bash
# Measures what is left: compiles every source of src/main/java (-Dall=true) and prints the
# error count. Kotlin errors stop Maven before javac, so javac is then run by hand over all
# Java sources (its count includes errors caused by Kotlin classes that did not compile).
# Usage: bash tools/measure.sh   (logs in target/measure-*.log)
set -uo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}; mkdir -p $T
mvn -B -q compile -Dall=true -Dbuild.dir="$(cd $T && pwd)" > $T/measure-maven.log 2>&1
grep -a '^\[ERROR\] file:' $T/measure-maven.log | sort -u > $T/measure-kotlin.log
k=$(wc -l < $T/measure-kotlin.log)
j=0
if [ "$k" -gt 0 ]; then
  find $T/staged-sources stubs/java $T/generated-sources/r -name '*.java' > $T/measure-java-files.txt
  mkdir -p $T/measure-javac
  javac -J-Xmx4g --release 17 -proc:none -nowarn -Xmaxerrs 1000000 -d $T/measure-javac \
    -cp "$T/classes:$(cat $T/classpath.txt)" @$T/measure-java-files.txt > $T/measure-java.log 2>&1
  j=$(grep -c ': error:' $T/measure-java.log)
elif grep -aq 'COMPILATION ERROR\|BUILD FAILURE' $T/measure-maven.log; then
  grep -a '^\[ERROR\] /.*\.java' $T/measure-maven.log | sort -u > $T/measure-java.log
  j=$(wc -l < $T/measure-java.log)
fi
echo "errors left: $((k + j)) (kotlin $k, java $j) in $(find src/main/java -type f | wc -l) sources"
