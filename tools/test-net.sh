#!/usr/bin/env bash
# Test-only networking fixtures (run by exec-maven-plugin in generate-test-resources):
#  - $OUT/hosts           : JDK hosts file (-Djdk.net.hosts.file) mapping the app's server names ($HOSTS_FILE) to 127.0.0.1
#  - $OUT/server.p12      : self-signed key pair for those names (the fake HTTPS server uses it)
#  - $OUT/truststore.p12  : the JDK's cacerts + that certificate (-Djavax.net.ssl.trustStore)
set -euo pipefail
: "${OUT:?}" "${HOSTS_FILE:?}"
HOSTS=$(grep -v '^#' "$HOSTS_FILE" | xargs)
KEYTOOL=${KEYTOOL:-keytool}
command -v "$KEYTOOL" >/dev/null || KEYTOOL="$(dirname "$(readlink -f "$(command -v java)")")/keytool"
mkdir -p "$OUT"
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > "$OUT/hosts"
if [ ! -f "$OUT/truststore.p12" ] || [ "$HOSTS_FILE" -nt "$OUT/truststore.p12" ]; then
  rm -f "$OUT/server.p12" "$OUT/truststore.p12"
  san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
  "$KEYTOOL" -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=${HOSTS%% *}" \
    -ext "SAN=$san" -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  "$KEYTOOL" -exportcert -rfc -alias server -keystore "$OUT/server.p12" -storepass changeit -file "$OUT/server.crt" >/dev/null 2>&1
  cacerts="$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")/lib/security/cacerts"
  if [ -f "$cacerts" ]; then
    "$KEYTOOL" -importkeystore -srckeystore "$cacerts" -srcstorepass changeit -destkeystore "$OUT/truststore.p12" \
      -deststoretype PKCS12 -deststorepass changeit -noprompt >/dev/null 2>&1 || true
  fi
  "$KEYTOOL" -importcert -noprompt -alias test-server -file "$OUT/server.crt" -keystore "$OUT/truststore.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
echo "test-net: hosts for [$HOSTS] and a trusted self-signed certificate in $OUT"
