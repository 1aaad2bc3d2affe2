#!/usr/bin/env bash
# Starts the local stand-ins for Firebase on 127.0.0.1: the Realtime Database (npm firebase-server
# 1.1.0, no secret, loaded with seed.json) and email/password sign-in (auth-server.js).
# Usage: start.sh [start|stop|restart]. A start when they already answer leaves them running.
# Prints the two URLs, also as the system properties the app reads (entry.databaseUrl, entry.authServer).
set -euo pipefail
cd "$(dirname "$0")"

DB_PORT=${DB_PORT:-5000}
AUTH_PORT=${AUTH_PORT:-5001}
RUN_DIR=${RUN_DIR:-/tmp/entry-stand-ins}
PIDS=$RUN_DIR/pids
DB_URL=http://127.0.0.1:$DB_PORT
AUTH_URL=http://127.0.0.1:$AUTH_PORT

answers() { curl -s -o /dev/null --max-time 2 "$1"; }

stop() {
    if [ -f "$PIDS" ]; then
        while read -r pid; do
            # only our node processes (the pid may have been reused)
            if grep -qa node "/proc/$pid/cmdline" 2>/dev/null; then kill "$pid" 2>/dev/null || true; fi
        done < "$PIDS"
        rm -f "$PIDS"
    fi
    for url in "$DB_URL" "$AUTH_URL"; do
        for _ in $(seq 50); do answers "$url/" || break; sleep 0.1; done
    done
    echo "stand-ins stopped"
}

start() {
    mkdir -p "$RUN_DIR"
    if [ ! -d node_modules/firebase-server ] || [ ! -d node_modules/firebase ]; then
        if [ -f package-lock.json ]; then npm ci --no-audit --no-fund >&2; else npm install --no-audit --no-fund >&2; fi
    fi
    if ! answers "$DB_URL/"; then
        # -n: the host the server names in its handshake; the client reconnects to it
        nohup node node_modules/firebase-server/bin/firebase-server.js -e -a 127.0.0.1 -p "$DB_PORT" \
            -n "127.0.0.1:$DB_PORT" -f seed.json > "$RUN_DIR/firebase-server.log" 2>&1 &
        echo $! >> "$PIDS"
    fi
    if ! answers "$AUTH_URL/"; then
        AUTH_PORT=$AUTH_PORT nohup node auth-server.js > "$RUN_DIR/auth-server.log" 2>&1 &
        echo $! >> "$PIDS"
    fi
    for url in "$DB_URL" "$AUTH_URL"; do
        for _ in $(seq 150); do answers "$url/" && continue 2; sleep 0.2; done
        echo "no answer from $url; see $RUN_DIR/*.log" >&2
        exit 1
    done
    echo "database: $DB_URL  (log $RUN_DIR/firebase-server.log)"
    echo "auth:     $AUTH_URL  (log $RUN_DIR/auth-server.log)"
    echo "entry.databaseUrl=$DB_URL"
    echo "entry.authServer=$AUTH_URL"
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    restart) stop; start ;;
    *) echo "usage: $0 [start|stop|restart]" >&2; exit 2 ;;
esac
