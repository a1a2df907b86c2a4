#!/usr/bin/env python3
"""Stand-in for the in-house ad servers (Eco ads and cross-promotion), for runs on this machine.

It answers the calls of ads.api.AdApiService and com.obrinex.ads.adscross.api.AdsRequest with the
JSON shapes those clients read, taken from a small data file (ads-data.json beside this script):

  POST /auth/login                 {"package_name": ..}      -> {"access_token": ..}
  GET  /ads/<adId>[?timeout=s]     Authorization: Bearer ..  -> AppAds, 401 for another token, 404 unknown id
  GET  /ads/<adId>/offline         Authorization: Bearer ..  -> {"info": {...}} (the offline ad)
  GET  /cross/units/<unitId>?page=N&size=M                   -> AdModel {"data": {..., "apps": {"data": [...]}}},
                                                                a page past the end has "apps": {"data": []}
  POST /cross/track                {"app_package", "feature", "id_ad", "packages"} -> 204, kept in memory
  GET  /cross/track                                          -> the tracked events so far

It listens on the loopback address only. Usage: ads_server.py [port] [data-file]  (port 8089 by default)
"""
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = {}
TRACKED = []
LOCK = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def _send(self, code, body=None):
        payload = b"" if body is None else json.dumps(body).encode("utf-8")
        self.send_response(code)
        if body is not None:
            self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def _authorized(self):
        return self.headers.get("Authorization", "") == "Bearer " + DATA.get("access_token", "")

    def _json_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            return json.loads(raw or b"{}")
        except ValueError:
            return None

    def do_POST(self):
        path = urlparse(self.path).path.strip("/").split("/")
        body = self._json_body()
        if body is None:
            return self._send(400, {"error": "bad json"})
        if path == ["auth", "login"]:
            if not body.get("package_name"):
                return self._send(400, {"error": "package_name missing"})
            return self._send(200, {"access_token": DATA.get("access_token", "")})
        if path == ["cross", "track"]:
            with LOCK:
                TRACKED.append(body)
            return self._send(204)
        return self._send(404, {"error": "no such path"})

    def do_GET(self):
        url = urlparse(self.path)
        path = url.path.strip("/").split("/")
        query = parse_qs(url.query)
        if len(path) in (2, 3) and path[0] == "ads":
            if not self._authorized():
                return self._send(401, {"error": "unauthorized"})
            if len(path) == 3:
                if path[2] != "offline" or "offline" not in DATA:
                    return self._send(404, {"error": "no offline ad"})
                return self._send(200, DATA["offline"])
            ad = DATA.get("ads", {}).get(path[1])
            return self._send(200, ad) if ad else self._send(404, {"error": "no ad for id " + path[1]})
        if len(path) == 3 and path[:2] == ["cross", "units"]:
            unit = DATA.get("cross_units", {}).get(path[2])
            if unit is None:
                return self._send(404, {"error": "no unit " + path[2]})
            page = int(query.get("page", ["1"])[0])
            size = int(query.get("size", ["20"])[0])
            apps = unit.get("apps", [])[(page - 1) * size: page * size]
            data = {k: v for k, v in unit.items() if k != "apps"}
            data["apps"] = {"data": apps}
            return self._send(200, {"data": data})
        if path == ["cross", "track"]:
            with LOCK:
                return self._send(200, list(TRACKED))
        return self._send(404, {"error": "no such path"})

    def log_message(self, fmt, *args):
        sys.stderr.write("ads_server: " + (fmt % args) + "\n")


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, "ads-data.json")
    with open(data_file, encoding="utf-8") as f:
        DATA.update(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("ads_server: http://127.0.0.1:%d/ (data %s)" % (port, data_file), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
