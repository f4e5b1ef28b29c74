#!/usr/bin/env python3
# Stand-in for the app's backend server and the outside calculation/unit API: makes the placeholder media
# its seed data names (resources/stubs/server/seed.json): one solid-colour PNG per image name, a tiny
# MP4 container (header boxes only, no frames) per video name, an empty zip per .apk name.
import hashlib, json, os, re, struct, zipfile, zlib

here = os.path.join(os.path.dirname(os.path.abspath(__file__)), "resources", "stubs", "server")
out = os.path.join(here, "files")
names = set(re.findall(r'"([\w.-]+\.(?:png|mp4|apk))"', open(os.path.join(here, "seed.json"), encoding="utf-8").read()))

def png(rgb, w=96, h=128):
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    rows = b"".join(b"\0" + bytes(rgb) * w for _ in range(h))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

def box(t, d):
    return struct.pack(">I", 8 + len(d)) + t + d

def mp4(seconds=10):
    mvhd = struct.pack(">IIIII", 0, 0, 0, 1000, seconds * 1000) + struct.pack(">IH", 0x10000, 0x100) + b"\0" * 10
    mvhd += struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000) + b"\0" * 24 + struct.pack(">I", 1)
    return box(b"ftyp", b"isom" + struct.pack(">I", 512) + b"isomiso2mp41") + box(b"moov", box(b"mvhd", mvhd))

os.makedirs(out, exist_ok=True)
for name in sorted(names):
    path = os.path.join(out, name)
    if name.endswith(".apk"):
        zipfile.ZipFile(path, "w").close()
        continue
    data = mp4() if name.endswith(".mp4") else png(hashlib.md5(name.encode()).digest()[:3])
    with open(path, "wb") as f:
        f.write(data)
print(len(names), "files in", out)
