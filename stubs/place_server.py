#!/usr/bin/env python3
"""Stand-in for the real place search service, for this machine only.

Serves the eight GET requests of RetrofitService as ../shared/API.md describes, computed from
places.json beside this file. Usage: python3 stubs/place_server.py [port]  (8080 when none)
"""
import json
import math
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "places.json")) as f:
    DATA = json.load(f)
CATEGORIES = {c["code"]: c for c in DATA["categories"]}
PREFIX = "/search/v1.0/"


class BadRequest(Exception):
    pass


def parcel(a):
    lot = str(a["masterCode"]) + ("-%d" % a["subCode"] if a["subCode"] else "")
    return " ".join([a[k] for k in ("siDo", "siGunGu", "eupMyeonDong", "ri") if a[k]] + [lot])


def road(a):
    return " ".join(a[k] for k in ("siDo", "siGunGu", "street", "streetNumber"))


def matches(query, texts):
    return all(any(word in t for t in texts) for word in query.split())


def distance(point, lat, lng):
    la1, la2 = math.radians(point["lat"]), math.radians(lat)
    h = (math.sin((la2 - la1) / 2) ** 2
         + math.cos(la1) * math.cos(la2) * math.sin(math.radians(lng - point["lng"]) / 2) ** 2)
    return 2 * 6371000 * math.asin(math.sqrt(h))


def poi(p):
    return dict(p, category=CATEGORIES[p["category"]])


def search(q, center):
    found = []
    for p in DATA["pois"]:
        a = p["address"]
        if not matches(q("terms"), [p["name"], p["phone"], parcel(a), road(a)]):
            continue
        if q("phone.representation") and p["phone"] != q("phone.representation"):
            continue
        if q("range.radius") and distance(p["point"], float(q("range.point.lat")),
                                          float(q("range.point.lng"))) > float(q("range.radius")):
            continue
        if q("category.name") and CATEGORIES[p["category"]]["name"] != q("category.name"):
            continue
        found.append(dict(poi(p), distance=distance(p["point"], *center)) if center else poi(p))
    sort_by = q("sortBy") or "DISTANCE"
    if sort_by not in ("DISTANCE", "NAME"):
        raise BadRequest("sortBy must be DISTANCE or NAME")
    found.sort(key=lambda p: p.get("distance", 0) if sort_by == "DISTANCE" else p["name"])
    start = int(q("start") or 0)
    return {"numberOfPois": len(found), "pois": found[start:start + (int(q("numberOfResults") or 0) or 10)]}


def detail(poi_id):
    for p in DATA["pois"]:
        if p["id"] == poi_id:
            return {"numberOfPois": 1, "pois": [poi(p)]}
    return None


def step_by_step(q, center):
    levels = ["siDo", "siGunGu", "street"] if q("isStreet") == "true" else ["siDo", "siGunGu", "eupMyeonDong", "ri"]
    kept = [p["address"] for p in DATA["pois"] if all(p["address"][l] == q(l) for l in levels if q(l))]
    step = next((l for l in levels if not q(l)), levels[-1])
    return {"step": step, "names": sorted({a[step] for a in kept if a[step]})}


def category(q, center):
    sizes = {"MASTER": 2, "SUB": 4}
    if q("type") not in sizes:
        raise BadRequest("type must be MASTER or SUB")
    return {"categories": sorted((c for c in DATA["categories"] if len(c["code"]) == sizes[q("type")]),
                                 key=lambda c: c["code"])}


def autocomplete(q, center):
    terms = q("terms")
    if not terms:
        raise BadRequest("terms is required")
    if q("type") == "CATEGORY":
        return {"suggestions": sorted(c["name"] for c in DATA["categories"] if c["name"].startswith(terms))[:10]}
    if q("type") not in ("", "POI"):
        raise BadRequest("type must be POI or CATEGORY")
    pois = [p for p in DATA["pois"] if p["name"].startswith(terms) and p["category"].startswith(q("category.code"))]
    pois.sort(key=lambda p: distance(p["point"], *center) if center else p["name"])
    return {"suggestions": [p["name"] for p in pois][:10]}


def geocode(q, center):
    if not q("addressText"):
        raise BadRequest("addressText is required")
    results = []
    for p in DATA["pois"]:
        a = p["address"]
        if matches(q("addressText"), [parcel(a), road(a)]) and all(r["address"] != a for r in results):
            results.append({"address": a, "point": p["point"]})
    if center:
        results.sort(key=lambda r: distance(r["point"], *center))
    return {"results": results}


ROUTES = {"pois": search, "utilities/stepbystep": step_by_step, "utilities/category": category,
          "utilities/autocomplete": autocomplete, "utilities/geocode": geocode}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        q = lambda name: query.get(name, [""])[0]
        name = url.path[len(PREFIX):] if url.path.startswith(PREFIX) else ""
        try:
            center = (float(q("point.lat")), float(q("point.lng"))) if q("point.lat") and q("point.lng") else None
            body = ROUTES[name](q, center) if name in ROUTES else detail(name[5:]) if name.startswith("pois/") else None
            self.answer(200, body) if body else self.answer(404, {"error": "no such POI or path: " + url.path})
        except (BadRequest, ValueError) as e:
            self.answer(400, {"error": str(e)})

    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
