#!/usr/bin/env bash
# Starts the stand-in for the bank's web applications and app database: PostgreSQL, role and database
# uob, the schema and seed of db.sql (reloaded afresh), then the server (port in bank.properties).
# Usage: bash stubs/bank/start.sh [--db-only]
set -euo pipefail
cd "$(dirname "$0")/../.."
pg() { (cd / && if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi); }
pg_isready -q -h localhost || pg_ctlcluster 15 main start || service postgresql start
pg psql -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'uob'" | grep -q 1 || pg psql -qc "CREATE ROLE uob LOGIN PASSWORD 'uob'"
pg psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'uob'" | grep -q 1 || pg createdb -O uob uob
PGPASSWORD=uob PGOPTIONS='--client-min-messages=warning' psql -h localhost -U uob -d uob -q -v ON_ERROR_STOP=1 -f stubs/bank/db.sql
[ "${1:-}" = --db-only ] && exit 0
exec mvn -q compile exec:java -Dexec.mainClass=bank.BankServer
