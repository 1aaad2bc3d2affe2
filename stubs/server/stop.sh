#!/usr/bin/env bash
# Ends the Firebase stand-ins that start.sh started.
exec "$(dirname "$0")/start.sh" stop
