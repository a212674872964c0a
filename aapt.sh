# Unpacks each AAR (classes into target/classes, res and manifest beside it) and runs Debian's aapt over the
# app's and the libraries' resources: R classes under target/generated-sources/r, resource apk target/resources.ap_.
set -e
T=target; mkdir -p $T/classes $T/generated-sources/r
S=(); P=()
for aar in $T/aars/*.aar; do
  d=${aar%.aar}; rm -rf $d; mkdir -p $d; (cd $d && unzip -qq -o ../$(basename $aar) classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qq -o ../../$d/classes.jar -x 'META-INF/*' 2>/dev/null || true)
  if [ -d $d/res ]; then find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +; S+=(-S $d/res); fi
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" --extra-packages $(IFS=:; echo "${P[*]}") -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
