#!/usr/bin/env bash
# Android resource/AAR step of the Maven-only build (run by exec-maven-plugin in generate-sources).
#  1. unzip every AAR that maven-dependency-plugin copied to $AAR_FILES into $AARS_DIR/<name>/, and its
#     classes.jar (+ libs/*.jar) into $CLASSES_DIR (= target/classes: on the compile AND the test class path)
#  2. run Debian's aapt (aapt1, Android 10) over the app's res/ plus every AAR's res/, linked against the
#     API 29 framework-res.apk:
#     - R.java for the manifest package (non-final ids), plus a small R for every other package that needs one
#       ($EXTRA_R_PACKAGES and each AAR package with an R.txt) whose nested classes extend the app's
#     - the binary resource APK Robolectric loads
#  3. write com/android/tools/test_config.properties (read by Robolectric 4.x) into $TEST_CONFIG_DIR
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${APP_RES:?}" "${AAR_FILES:?}" "${AARS_DIR:?}" "${CLASSES_DIR:?}" "${GEN_DIR:?}" "${RES_APK:?}" "${TEST_CONFIG_DIR:?}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }
shopt -s nullglob
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# AGP uses aapt2, which accepts a few things aapt1 rejects. Rewrite them into equivalent aapt1 syntax
# (the compiled resource table is the same):
#  - <id name="x"/>                      -> <item type="id" name="x"/>       (lifecycle 2.6, savedstate 1.2)
#  - <attr name="android:x" format="y"/> -> <attr name="android:x"/>         (constraintlayout 2.1: "already defined")
#  - <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item>  (material 1.6)
#  - "@id/x" in layouts/menus/xml        -> "@+id/x"        (aapt1 rejects forward references)
normalize_res() {
  local r=$1
  [ -d "$r" ] || return 0
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# 1. AARs -> target/aars/<name>/ and their classes -> target/classes
mkdir -p "$AARS_DIR" "$CLASSES_DIR/META-INF/services"
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  d="$AARS_DIR/$name"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    normalize_res "$d/res"
    touch "$d/.unpacked"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -Z1 "$j" | grep -q '^META-INF/'; then unzip -qq -o "$j" -d "$CLASSES_DIR" -x 'META-INF/*'
    else unzip -qq -o "$j" -d "$CLASSES_DIR"; fi
    # kotlinc needs META-INF/*.kotlin_module to see top-level/extension functions: keep them, renamed per AAR
    # so two jars' files of the same name can't overwrite each other; merge META-INF/services
    tmp=$(mktemp -d)
    unzip -q -o "$j" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d "$tmp" 2>/dev/null || true
    for m in "$tmp"/META-INF/*.kotlin_module; do cp "$m" "$CLASSES_DIR/META-INF/${name}__$(basename "$m")"; done
    for sv in "$tmp"/META-INF/services/*; do cat "$sv" >> "$CLASSES_DIR/META-INF/services/$(basename "$sv")"; done
    rm -rf "$tmp"
  done
done

# 2a. stage the app's res: aapt1 rejects res/navigation ("invalid resource directory name"), so navigation*/
#     goes to xml*/ (and @navigation/ -> @xml/); R.navigation is re-added below as aliases of those ids
STAGED_RES="$AARS_DIR/../res-app"
rm -rf "$STAGED_RES"; mkdir -p "$STAGED_RES"
nav_names=()
if [ -d "$APP_RES" ]; then
  cp -R "$APP_RES"/. "$STAGED_RES"/
  for nd in "$STAGED_RES"/navigation*; do
    xd="$STAGED_RES/xml${nd##*/navigation}"
    mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      [ -e "$xd/${f##*/}" ] && { echo "navigation/${f##*/} clashes with xml/${f##*/}" >&2; exit 1; }
      mv "$f" "$xd/"; nav_names+=("$(basename "$f" .xml)")
    done
    rmdir "$nd"
  done
  [ ${#nav_names[@]} -gt 0 ] && { { grep -rlZ '@navigation/' "$STAGED_RES" --include='*.xml' || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'; }
  normalize_res "$STAGED_RES"
fi

# 2b. aapt: first -S wins on duplicates, so the app's res come first and override the libraries'
res_args=(-S "$STAGED_RES")
pkgs=()
IFS=':' read -r -a extra <<< "${EXTRA_R_PACKAGES:-}"
pkgs+=("${extra[@]}")
for d in "$AARS_DIR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(manifest_pkg "$d/AndroidManifest.xml")")
done
app_pkg=$(manifest_pkg "$MANIFEST")
rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
assets_args=(); [ -d "$APP_RES/../assets" ] && assets_args=(-A "$APP_RES/../assets")
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${assets_args[@]}" -J "$GEN_DIR" -F "$RES_APK"

# 2c. app R: nested classes made non-final (so other packages' R can extend them) + R.navigation
app_r="$GEN_DIR/${app_pkg//.//}/R.java"
sed -i -E 's/^(    public static )final (class [a-z_]+ \{)/\1\2/' "$app_r"
if [ ${#nav_names[@]} -gt 0 ]; then
  awk -v names="$(printf '%s\n' "${nav_names[@]}" | sort -u | paste -sd' ' -)" '
    BEGIN { n = split(names, want, " ") }
    /^    public static class xml \{/ { inxml = 1 }
    inxml && /public static int [A-Za-z0-9_]+=/ {
      l = $0; sub(/^.*public static int /, "", l); sub(/;.*/, "", l); split(l, kv, "="); ids[kv[1]] = kv[2] }
    inxml && /^    \}/ { inxml = 0 }
    { lines[NR] = $0 }
    END {
      for (i = 1; i < NR; i++) print lines[i]
      print "    public static class navigation {"
      for (j = 1; j <= n; j++) print "        public static int " want[j] "=" ids[want[j]] ";"
      print "    }"
      print lines[NR] }' "$app_r" > "$app_r.tmp" && mv "$app_r.tmp" "$app_r"
fi

# 2d. every other package's R: tiny classes whose nested classes extend the app's (static fields are inherited,
#     so androidx.appcompat.R.attr.x resolves to com.bravetec.sbl.R.attr.x, for javac, kotlinc and the JVM)
types=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$app_r")
n_pkgs=0
for p in $(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  # a hand-written R in the sources (e.g. com.ixretor.okgo.R) wins: generating one would be a duplicate class
  if [ -n "${SRC_DIR:-}" ] && { [ -f "$SRC_DIR/${p//.//}/R.java" ] || [ -f "$SRC_DIR/${p//.//}/R.kt" ]; }; then
    echo "android-prep: keeping hand-written $p.R" >&2; continue
  fi
  out="$GEN_DIR/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  { echo "package $p;"; echo; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t { private $t() {} }"; done
    echo "}"; } > "$out"
  n_pkgs=$((n_pkgs + 1))
done

# 3. Robolectric's build-system config (Robolectric reads /com/android/tools/test_config.properties)
mkdir -p "$TEST_CONFIG_DIR/com/android/tools"
cat > "$TEST_CONFIG_DIR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(ls "$AAR_FILES"/*.aar | wc -l) AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg + $n_pkgs packages -> $RES_APK"
