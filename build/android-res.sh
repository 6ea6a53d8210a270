#!/usr/bin/env bash
# Unpacks the AARs onto the class path, links the app's resources with Debian's aapt (R.java and the
# resource apk that Robolectric loads), writes each library's R from its R.txt with the linked ids,
# and copies the sources that build (all of src/main/java less build/excluded.txt) to target/main-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes"
res_dirs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  if [ ! -e "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    # aapt v1 refuses a format on attributes of the android namespace (constraintlayout 2.x).
    for v in "$d"/res/values/values.xml; do
      [ -f "$v" ] && sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' "$v"
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=(-S "$d/res")
done

rm -rf "$T/generated-sources/r" "$T/r-symbols"
mkdir -p "$T/generated-sources/r" "$T/r-symbols"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages me.zentarex \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --output-text-symbols "$T/r-symbols" -F "$T/resources.ap_"

# Library R classes: the names of each AAR's R.txt with the ids of the linked table, as AGP makes them.
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != com.tormevex.dalel ] || continue
  out="$T/generated-sources/r/${pkg//.//}"
  [ -f "$out/R.java" ] && continue
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3; if (!(k in val)) next
      t = $2; if (!(t in seen)) { seen[t] = 1; order[++n] = t }
      if (typ[k] == "int[]") body[t] = body[t] "    public static final int[] " $3 " = " val[k] ";\n"
      else body[t] = body[t] "    public static final int " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$T/r-symbols/R.txt" "$d/R.txt" > "$out/R.java"
done

# The sources that build: src/main/java less the files listed in build/excluded.txt.
rm -rf "$T/main-src"; cp -r src/main/java "$T/main-src"
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r p; do rm -rf "$T/main-src/"$p; done
