#!/bin/sh
# Starts the ad settings stand-in server (AdServer.java) for https://adconfig.example on 127.0.0.1:443
# and writes the JVM settings a run needs to target/adserver/jvm.args. Stop it with
#     kill $(cat target/adserver/server.pid)
set -e
cd "$(dirname "$0")/../.."
out=$PWD/target/adserver
pass=adserver
mkdir -p "$out"
if [ ! -f "$out/trust.p12" ]; then
    keytool -genkeypair -alias adserver -keyalg RSA -keysize 2048 -validity 365 -dname CN=adconfig.example \
        -ext SAN=dns:adconfig.example -storetype PKCS12 -keystore "$out/server.p12" -storepass $pass
    keytool -exportcert -rfc -alias adserver -keystore "$out/server.p12" -storepass $pass -file "$out/server.cer"
    keytool -importcert -noprompt -alias adserver -file "$out/server.cer" -storetype PKCS12 \
        -keystore "$out/trust.p12" -storepass $pass
fi
echo "127.0.0.1 adconfig.example" > "$out/hosts"
java stubs/server/AdServer.java "$out/server.p12" $pass > "$out/server.log" 2>&1 &
echo $! > "$out/server.pid"
tries=0
until grep -q listening "$out/server.log"; do
    tries=$((tries + 1))
    if [ $tries -gt 100 ] || ! kill -0 "$(cat "$out/server.pid")" 2>/dev/null; then
        cat "$out/server.log"
        exit 1
    fi
    sleep 0.2
done
echo "-Djdk.net.hosts.file=$out/hosts -Djavax.net.ssl.trustStore=$out/trust.p12 -Djavax.net.ssl.trustStorePassword=$pass" > "$out/jvm.args"
cat "$out/jvm.args"
