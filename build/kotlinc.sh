#!/usr/bin/env bash
# Compiles the app's Kotlin (K2, with the Compose and Parcelize plugins) with the compiler that build/kotlinc copied.
# Usage: kotlinc.sh <top> <out dir> <class path> <source dir>... ; the Java beside the Kotlin is read, not compiled.
set -euo pipefail
top=$1 out=$2 cp=$3; shift 3
lib=$top/build/kotlinc/target/lib
srcs=()
for s in "$@"; do [ -d "$s" ] && srcs+=("$s"); done
mkdir -p "$out"
[ ${#srcs[@]} -gt 0 ] || exit 0
friends=()
[ "$(basename "$out")" = test-classes ] && friends=("-Xfriend-paths=$(dirname "$out")/classes")
exec java -Xmx${KOTLINC_XMX:-6g} -Xss16m -XX:+UseParallelGC -cp "$lib/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xskip-metadata-version-check -Xsuppress-version-warnings \
  -Xcontext-receivers "${friends[@]}" \
  -opt-in=kotlin.RequiresOptIn \
  -opt-in=androidx.compose.foundation.ExperimentalFoundationApi \
  -opt-in=androidx.compose.foundation.layout.ExperimentalLayoutApi \
  -opt-in=androidx.compose.material.ExperimentalMaterialApi \
  -opt-in=androidx.compose.material3.ExperimentalMaterial3Api \
  -opt-in=androidx.compose.ui.ExperimentalComposeUiApi \
  -opt-in=androidx.compose.animation.ExperimentalAnimationApi \
  -opt-in=androidx.compose.ui.text.ExperimentalTextApi \
  -opt-in=com.google.accompanist.permissions.ExperimentalPermissionsApi \
  -opt-in=com.google.accompanist.pager.ExperimentalPagerApi \
  -opt-in=kotlinx.coroutines.ExperimentalCoroutinesApi \
  -opt-in=kotlinx.coroutines.FlowPreview \
  -opt-in=kotlinx.coroutines.DelicateCoroutinesApi \
  -opt-in=androidx.paging.ExperimentalPagingApi \
  -opt-in=coil.annotation.ExperimentalCoilApi \
  -opt-in=kotlin.ExperimentalStdlibApi \
  -Xplugin="$lib/kotlin-compose-compiler-plugin-embeddable.jar" \
  -Xplugin="$lib/kotlin-parcelize-compiler.jar" \
  -module-name app -cp "$cp" -d "$out" "${srcs[@]}"
