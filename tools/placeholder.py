#!/usr/bin/env python3
"""Writes a placeholder PNG: one solid shape on a transparent ground.
  placeholder.py OUT.png COLOR [SIZE=48] [rect|circle|round]   COLOR as RRGGBB"""
import struct, sys, zlib

def png(path, color, size=48, shape="rect"):
    r, g, b = (int(color[i:i + 2], 16) for i in (0, 2, 4))
    c = (size - 1) / 2
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            if shape == "circle":
                inside = (x - c) ** 2 + (y - c) ** 2 <= c * c
            elif shape == "round":
                k = size / 5; dx = max(k - x, x - (size - 1 - k), 0); dy = max(k - y, y - (size - 1 - k), 0)
                inside = dx * dx + dy * dy <= k * k
            else:
                inside = True
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b"")
    open(path, "wb").write(data)

if __name__ == "__main__":
    a = sys.argv[1:]
    png(a[0], a[1], int(a[2]) if len(a) > 2 else 48, a[3] if len(a) > 3 else "rect")
