package com.evdenia.smtpm.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Helpers of the SMTPM stand-in server (StubServer): JSON look-ups, multipart parsing and a minimal PDF writer. */
final class Util {
  private Util() {}

  /** A business failure: answered with HTTP 200 and this codigoRespuesta/mensajeRespuesta. */
  static final class Fail extends RuntimeException {
    final String code;
    Fail(String code, String msg) { super(msg); this.code = code; }
  }

  /** One part of a multipart/form-data body. */
  record Part(String name, String filename, String type, byte[] data) {
    String text() { return new String(data, StandardCharsets.UTF_8); }
  }

  /** Member of o by name, ignoring case; null when absent or JSON null. */
  static JsonElement get(JsonObject o, String k) {
    if (o == null) return null;
    for (Map.Entry<String, JsonElement> e : o.entrySet())
      if (e.getKey().equalsIgnoreCase(k)) return e.getValue().isJsonNull() ? null : e.getValue();
    return null;
  }

  static String s(JsonObject o, String k) {
    JsonElement e = get(o, k);
    return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static Integer io(JsonObject o, String k) {
    String v = s(o, k);
    try { return v == null || v.isBlank() ? null : Integer.valueOf(v.trim()); } catch (NumberFormatException x) { return null; }
  }

  static int i(JsonObject o, String k) {
    Integer v = io(o, k);
    if (v == null) throw new Fail("400", "Falta el dato " + k);
    return v;
  }

  static double d(JsonObject o, String k) {
    String v = s(o, k);
    try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException x) { return 0; }
  }

  static double round(double v) { return Math.round(v * 100) / 100.0; }

  static boolean blank(String s) { return s == null || s.isBlank(); }

  static int n(JsonObject o, String k) { return o.get(k).getAsInt(); }

  static String str(JsonObject o, String k) { return o.get(k).getAsString(); }

  static boolean is(JsonObject o, String k) { return o.get(k).getAsBoolean(); }

  /** Adds key/value pairs to o (null becomes JSON null, JsonElements go in as they are). */
  static JsonObject put(JsonObject o, Object... kv) {
    for (int i = 0; i < kv.length; i += 2) {
      Object v = kv[i + 1];
      o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : v instanceof Number x ? new JsonPrimitive(x)
          : v instanceof Boolean x ? new JsonPrimitive(x) : new JsonPrimitive(v.toString()));
    }
    return o;
  }

  static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

  /** Copies the named members of from (deep, absent ones as null) into to. */
  static JsonObject pick(JsonObject from, JsonObject to, String... keys) {
    for (String k : keys) to.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
    return to;
  }

  /** Splits a multipart/form-data body at its boundary; parts keyed by name (case-insensitive, names are UTF-8). */
  static Map<String, Part> multipart(byte[] body, String contentType) {
    Map<String, Part> parts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    int bi = contentType.indexOf("boundary=");
    if (bi < 0) return parts;
    String b = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
    byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
    List<Integer> at = new ArrayList<>();
    for (int p = indexOf(body, delim, 0); p >= 0; p = indexOf(body, delim, p + delim.length)) at.add(p);
    for (int k = 0; k + 1 < at.size(); k++) {
      int start = at.get(k) + delim.length + 2, end = at.get(k + 1) - 2; // skip CRLF after delimiter / before next
      int he = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (he < 0 || he > end) continue;
      String headers = new String(body, start, he - start, StandardCharsets.UTF_8);
      String name = null, filename = null, type = null;
      for (String h : headers.split("\r\n")) {
        String low = h.toLowerCase();
        if (low.startsWith("content-disposition:")) { name = param(h, "name"); filename = param(h, "filename"); }
        else if (low.startsWith("content-type:")) type = h.substring(13).trim();
      }
      byte[] data = new byte[Math.max(0, end - he - 4)];
      System.arraycopy(body, he + 4, data, 0, data.length);
      if (name != null) parts.put(name, new Part(name, filename, type, data));
    }
    return parts;
  }

  private static String param(String header, String key) {
    for (String seg : header.split(";")) {
      String t = seg.trim();
      if (t.toLowerCase().startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
    }
    return null;
  }

  private static int indexOf(byte[] a, byte[] n, int from) {
    outer:
    for (int i = from; i <= a.length - n.length; i++) {
      for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
      return i;
    }
    return -1;
  }

  /** A minimal valid one-page PDF (Helvetica, WinAnsi) showing the given lines. */
  static byte[] pdf(List<String> lines) {
    StringBuilder c = new StringBuilder("BT /F1 11 Tf 50 790 Td 15 TL\n");
    for (String line : lines) {
      String l = line;
      do {
        String part = l.length() > 90 ? l.substring(0, 90) : l;
        l = l.substring(part.length());
        c.append('(').append(part.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
      } while (!l.isEmpty());
    }
    c.append("ET\n");
    byte[] content = c.toString().getBytes(StandardCharsets.ISO_8859_1);
    String[] objs = {
      "<< /Type /Catalog /Pages 2 0 R >>",
      "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
      "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
      "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
      null};
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int[] off = new int[objs.length];
    write(out, "%PDF-1.4\n");
    for (int k = 0; k < objs.length; k++) {
      off[k] = out.size();
      if (objs[k] != null) write(out, (k + 1) + " 0 obj\n" + objs[k] + "\nendobj\n");
      else {
        write(out, (k + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
        out.writeBytes(content);
        write(out, "endstream\nendobj\n");
      }
    }
    int xref = out.size();
    StringBuilder x = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
    for (int o : off) x.append(String.format("%010d 00000 n \n", o));
    x.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    write(out, x.toString());
    return out.toByteArray();
  }

  private static void write(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }

  static String mime(String name, String sent) {
    String n = name == null ? "" : name.toLowerCase();
    String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
    return switch (ext) {
      case "jpg", "jpeg" -> "image/jpeg";
      case "png" -> "image/png";
      case "mp4" -> "video/mp4";
      case "3gp" -> "audio/3gpp";
      case "m4a", "aac" -> "audio/mp4";
      case "mp3" -> "audio/mpeg";
      case "wav" -> "audio/wav";
      case "pdf" -> "application/pdf";
      default -> sent == null || sent.isBlank() ? "application/octet-stream" : sent;
    };
  }
}
