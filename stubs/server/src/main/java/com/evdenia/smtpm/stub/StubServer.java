/*
 * Answers the app's HTTP calls from one in-memory JSON state: the constructor loads seed.json,
 * adds empty collections for sessions, clocks, answers and records, and keeps file contents in a
 * map keyed by idArchivos. handle sends /ws/firma/ and /ws/informe/ paths to an HTML page or a
 * PDF. Every other path becomes an endpoint name that dispatch fills in, starting from that
 * endpoint's EMPTY template, while holding the server's own lock. Endpoints other than the
 * directory, login and password change first need a valid session token. A Fail returns that
 * template with its code in a 200 answer, and any other runtime error returns a 500.
 */
package com.evdenia.smtpm.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.evdenia.smtpm.stub.Util.Fail;
import com.evdenia.smtpm.stub.Util.Part;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the two servers the SMTPM app talks to and that can't be had here:
 * <ul>
 *   <li>the DMS directory at BuildConfig.API_URL_Lidera ({@code GET smt/GetURLServicio/?DMSID=}), served under
 *       {@link #directoryUrl()}: it turns the DMS id a user types into the base URL of that workshop's server;</li>
 *   <li>that workshop server (every other endpoint of data/net: system/, taller/, comunes/, recambios/, uploadmedia/,
 *       workshop/), served under {@link #workshopUrl()}, plus the signing page handed out by RegistrarArchivoParaFirma
 *       ({@code firma/{id}}) and a plain report viewer ({@code informe/{objectPk}}).</li>
 * </ul>
 * Not the DatosTrabajo SOAP calls (WSSMT.asmx). State lives in memory, seeded from seed.json beside this class; every
 * answer is computed from that state and the request. Binds 127.0.0.1 only. See README.md at the root.
 */
public final class StubServer {
  static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  /** Every endpoint served, with the fields its answer carries besides the envelope, as sent on failures. */
  static final JsonObject EMPTY = JsonParser.parseString("""
      {"dir:smt/GetURLServicio":{"DMSURL":"","DMSID":""},
       "system/Login":{"usuario":null}, "system/CambiarPassword":{"usuario":null},
       "system/GetDatosAplicacion":{"version":"","urlDescarga":""},
       "system/GetInformacionUsuario":{"usuario":{"idUsuarios":0,"hash":"","empleados":[]}},
       "taller/AvisarJefeTaller":{"mostrarMensaje":false},
       "taller/GetTrabajosEnCurso":{"tarea":null,"trabajos":[],"estados":[]},
       "taller/GetTrabajosAsignados":{"fichajeLibre":false,"trabajos":[]},
       "taller/GetDetalleDocumentoChequeos":{"trabajosDocumentos":[]}, "taller/EnviarDetalleDocumentoChequeos":{},
       "taller/GetTiposManoObra":{"tiposManoObra":[]}, "taller/GetSerieOT":{"serie":""},
       "taller/GetTareasImproductivasDisponibles":{"tareas":[]},
       "taller/PararPicajeProductivo":{}, "taller/PonerEnCursoTareaImproductiva":{},
       "taller/GetTrabajosVehiculo":{"trabajos":[]}, "taller/GetTrabajosOT":{"trabajos":[]},
       "taller/GetDetalleTrabajo":{"trabajo":null},
       "taller/GetDetalleTrabajos":{"ordenTrabajo":{"observaciones":"","trabajos":[],"comentarios":[],"adjuntosOrdenTrabajo":[]}},
       "taller/PonerEnCursoTrabajos":{}, "taller/PararPicaje":{},
       "taller/GetDetalleDocumentosTrabajos":{"trabajosDocumentos":[]},
       "taller/GetArchivo":{"archivo":"","nombreArchivo":"","mimeArchivo":""},
       "taller/EnviarDetalleDocumentos":{},
       "system/GetReportsFirmables":{"reports":[]}, "system/GetReportPreviewPDF":{"contentB64":null},
       "system/RegistrarArchivoParaFirma":{"des":null,"doc":null,"idArchivosPendiente":null,"urlDocumentoPendienteFirma":null},
       "system/GetEstadoFirmaArchivo":{"descEstado":"","firmasEstados":[],"idArchivos":0,"idDestino":null,"idDocumento":null,"idEstado":0,"numFirmasPendientes":0},
       "system/FirmarArchivo":{}, "taller/AgregarComentario":{}, "uploadmedia/EnviarComentarioConAudio":{},
       "taller/GetGradosAveria":{"gradosAveria":[]}, "system/GetLongitudMaximaAdjuntos":{"longitudMaximaAdjuntos":null},
       "system/GetVersionAPIServidor":{"versionAPI":0}, "uploadmedia/EnviarVHC":{"vhc":null}, "uploadmedia/EnviarVHCArchivo":{},
       "comunes/GetDocumentosPendientesFirma":{"documentosPendientesFirma":[]},
       "recambios/GetMRs":{"mRs":[],"MRs":[]}, "taller/EnviarPeticionMaterial":{},
       "workshop/PostValidateReference":{}, "taller/EnviarPeticionPresupuesto":{}}
      """).getAsJsonObject();
  static final String[] OT_FIELDS = {"matricula", "vin", "fechaEntrada", "fechaPrevistaEntrega", "fechaFabricacion",
      "fechaMatriculacion", "fechaPrimeraCirculacion", "claveMotor", "claveCambio", "clavePintura", "equipoInterno",
      "propietario", "clienteEspera", "kmts", "horasUso", "asesorAlta", "asesorResponsable"};

  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final String base;
  private final JsonObject st;
  private final Map<Integer, byte[]> bytes = new HashMap<>();
  private int nextId = 5001;
  private volatile boolean verbose;

  private StubServer(int port) throws IOException {
    try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
      st = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
    }
    for (String k : new String[] {"vhcs", "peticionesPresupuesto", "avisos", "chequeos", "firmas"}) st.add(k, new JsonArray());
    for (String k : new String[] {"sesiones", "fichajes", "respuestas"}) st.add(k, new JsonObject());
    for (JsonObject a : objs(st, "archivos")) {
      byte[] b;
      if (a.has("pdf")) b = Util.pdf(List.of(a.remove("pdf").getAsString()));
      else try (InputStream in = StubServer.class.getResourceAsStream(a.remove("recurso").getAsString())) { b = in.readAllBytes(); }
      bytes.put(a.get("idArchivos").getAsInt(), b);
      a.addProperty("tamano", b.length);
    }
    for (JsonObject ot : objs(st, "ordenes"))
      for (JsonObject j : objs(ot, "trabajos")) {
        j.addProperty("estado", "");
        j.addProperty("horasAcumuladas", 0.0);
        j.addProperty("finalizado", false);
      }
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(pool);
    http.start();
    base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  // ---------------------------------------------------------------- public API

  /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
  public static StubServer start(int port) {
    try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  /** Base URL of the DMS directory (what BuildConfig.API_URL_Lidera / smtpm.api should be), ending in "/". */
  public String directoryUrl() { return base + "lidera/"; }

  /** Base URL of the workshop server, as the directory hands it out for the seeded DMS id, ending in "/". */
  public String workshopUrl() { return base + "ws/"; }

  public int port() { return http.getAddress().getPort(); }

  public synchronized String dmsId() { return st.get("dmsId").getAsString(); }

  public void stop() { http.stop(0); pool.shutdownNow(); }

  /** A copy of the whole state: seed data as changed by the calls, plus sessions, clocks, answers, VHCs, requests, signatures. */
  public synchronized JsonObject snapshot() { return st.deepCopy(); }

  public static void main(String[] args) {
    StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    s.verbose = true;
    System.out.println("SMTPM stand-in server");
    System.out.println("  DMS directory (smtpm.api): " + s.directoryUrl());
    System.out.println("  workshop server (DMSURL):  " + s.workshopUrl());
    System.out.println("  DMS id: " + s.dmsId());
    for (JsonObject u : objs(s.st, "usuarios"))
      System.out.println("  user " + u.get("usuario").getAsString() + " / " + u.get("contrasena").getAsString()
          + "  (idUsuarios " + u.get("idUsuarios") + ", employees " + u.get("empleados") + ")"
          + (u.get("cambiarContrasena").getAsBoolean() ? "  must change password: login answers codigoRespuesta 201" : ""));
  }

  // ---------------------------------------------------------------- HTTP plumbing

  /** One request: query (names decoded, case-insensitive), JSON body or multipart parts, X-Hash, session user. */
  static final class Req {
    final Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    Map<String, Part> parts = Map.of();
    JsonObject body = new JsonObject();
    final String hashHeader;
    JsonObject user;

    Req(HttpExchange ex, byte[] in) {
      hashHeader = ex.getRequestHeaders().getFirst("X-Hash");
      String rq = ex.getRequestURI().getRawQuery();
      if (rq != null)
        for (String kv : rq.split("&")) {
          int e = kv.indexOf('=');
          if (!kv.isEmpty()) q.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
      String ct = ex.getRequestHeaders().getFirst("Content-Type");
      if (ct != null && ct.toLowerCase().startsWith("multipart/")) parts = Util.multipart(in, ct);
      else if (in.length > 0)
        try {
          JsonElement e = JsonParser.parseString(new String(in, UTF_8));
          if (e.isJsonObject()) body = e.getAsJsonObject();
        } catch (RuntimeException ignored) { /* not JSON */ }
    }

    String s(String k) {
      if (q.containsKey(k)) return q.get(k);
      Part p = parts.get(k);
      return p != null ? p.text() : Util.s(body, k);
    }

    Integer io(String k) {
      String v = s(k);
      try { return v == null || v.isBlank() ? null : Integer.valueOf(v.trim()); } catch (NumberFormatException x) { return null; }
    }

    int i(String k) {
      Integer v = io(k);
      if (v == null) throw new Fail("400", "Falta el dato " + k);
      return v;
    }

    String token() {
      String h = hashHeader != null && !hashHeader.isBlank() ? hashHeader : s("hash");
      return h == null ? "" : h.trim();
    }
  }

  private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = dec(ex.getRequestURI().getRawPath());
      byte[] in = ex.getRequestBody().readAllBytes();
      if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
      if (path.startsWith("/ws/firma/")) {
        String[] page = signPage(path.substring(10).replace("/", ""), ex.getRequestMethod().equals("POST"));
        send(ex, page[0] == null ? 404 : 200, "text/html; charset=utf-8", page[1].getBytes(UTF_8));
        return;
      }
      if (path.startsWith("/ws/informe/")) {
        byte[] pdf;
        synchronized (this) { pdf = jobAt(path.substring(12), "-") == null ? null : reportPdf(path.substring(12)); }
        send(ex, pdf == null ? 404 : 200, "application/pdf", pdf == null ? new byte[0] : pdf);
        return;
      }
      String name = path.startsWith("/lidera/") ? "dir:" + trim(path.substring(8))
          : path.startsWith("/ws/") ? trim(path.substring(4)) : "";
      Req r = new Req(ex, in);
      int status = 200;
      byte[] out;
      synchronized (this) {
        JsonObject res;
        try {
          res = EMPTY.has(name) ? dispatch(name, r) : null;
          if (res == null) { status = 404; res = envelope(new JsonObject(), name, "404", "Servicio desconocido: " + path); }
        } catch (Fail f) {
          res = envelope(EMPTY.get(name).getAsJsonObject().deepCopy(), name, f.code, f.getMessage());
        } catch (RuntimeException e) {
          status = 500;
          res = envelope(new JsonObject(), name, "500", String.valueOf(e));
        }
        out = GSON.toJson(res).getBytes(UTF_8);
      }
      send(ex, status, "application/json; charset=utf-8", out);
    } finally {
      ex.close();
    }
  }

  private static String trim(String p) { return p.endsWith("/") ? p.substring(0, p.length() - 1) : p; }

  private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    if (b.length > 0) ex.getResponseBody().write(b);
  }

  private static JsonObject envelope(JsonObject o, String name, String code, String msg) {
    o.addProperty("codigoRespuesta", code);
    o.addProperty("mensajeRespuesta", msg);
    o.addProperty("mensajeRespuestaTraducible", "0");
    if (name.startsWith("dir:")) {
      o.addProperty("CodigoRespuesta", code);
      o.addProperty("MensajeRespuesta", msg);
      o.addProperty("MensajeRespuestaTraducible", "0");
    }
    return o;
  }

  private static JsonObject ok(String name) { return envelope(EMPTY.get(name).getAsJsonObject().deepCopy(), name, "200", "OK"); }

  private JsonObject dispatch(String n, Req r) {
    if (!n.startsWith("dir:") && !n.equals("system/Login") && !n.equals("system/CambiarPassword")) {
      r.user = session(r.token());
      if (r.user == null) throw new Fail("401", "Sesión no válida: vuelva a iniciar sesión");
      if (r.user.get("cambiarContrasena").getAsBoolean()) throw new Fail("401", "Debe cambiar la contraseña antes de continuar");
      Integer id = r.io("idUsuario");
      if (id != null && id != r.user.get("idUsuarios").getAsInt()) throw new Fail("403", "El usuario " + id + " no es el de la sesión");
    }
    JsonObject o = ok(n);
    switch (n) {
      case "dir:smt/GetURLServicio" -> directory(r, o);
      case "system/Login" -> login(r, o);
      case "system/CambiarPassword" -> changePassword(r, o);
      case "system/GetDatosAplicacion" -> {
        o.add("version", st.get("versionApp"));
        o.add("urlDescarga", st.get("urlDescarga"));
        if (!st.get("versionApp").getAsString().equals(r.s("version")))
          o.addProperty("mensajeRespuesta", "Hay disponible la versión " + st.get("versionApp").getAsString());
      }
      case "system/GetInformacionUsuario" -> {
        JsonObject u = find(objs(st, "usuarios"), "idUsuarios", r.i("idUsuario"));
        if (u == null) throw new Fail("404", "Usuario desconocido");
        o.add("usuario", userJson(u, r.token(), true));
      }
      case "taller/AvisarJefeTaller" -> notifyBoss(r, o);
      case "taller/GetTrabajosEnCurso" -> activeJobs(r, o);
      case "taller/GetTrabajosAsignados" -> assignedJobs(r, o);
      case "taller/GetTiposManoObra" -> o.add("tiposManoObra", st.get("tiposManoObra").deepCopy());
      case "taller/GetSerieOT" -> {
        JsonElement s = st.getAsJsonObject("series").get(r.i("idEmpresa") + "-" + r.i("idCentro"));
        if (s == null) throw new Fail("404", "No hay serie de OT para esa empresa y centro");
        o.add("serie", s);
      }
      case "taller/GetTareasImproductivasDisponibles" -> {
        JsonArray t = new JsonArray();
        for (JsonObject x : objs(st, "tareas"))
          if (matches(x, "idEmpresas", r.io("idEmpresa")) && matches(x, "idCentros", r.io("idCentro"))) t.add(x.deepCopy());
        o.add("tareas", t);
      }
      case "taller/PararPicajeProductivo" -> {
        int emp = emp(r);
        String list = r.s("listaIdsTrabajosEstados");
        if (list == null || list.isBlank()) throw new Fail("400", "No hay trabajos que parar");
        stopJobs(emp, list);
      }
      case "taller/PonerEnCursoTareaImproductiva" -> startTask(r);
      case "taller/PonerEnCursoTrabajos" -> startJobs(r);
      case "taller/PararPicaje" -> {
        JsonObject c = clock(emp(r));
        if (c.get("tarea").isJsonNull()) throw new Fail("404", "No hay ninguna tarea improductiva en curso");
        endTask(c);
      }
      case "taller/GetTrabajosVehiculo" -> jobsOfPlate(r, o);
      case "taller/GetTrabajosOT" -> {
        JsonObject ot = ot(r.s("idEmpresa"), r.s("idCentro"), r.s("serieOt"), r.s("numOt"), r.s("añoOt"));
        if (ot == null) throw new Fail("404", "No existe la orden de trabajo");
        JsonArray t = new JsonArray();
        for (JsonObject j : objs(ot, "trabajos")) if (!j.get("finalizado").getAsBoolean()) t.add(otJob(ot, j));
        o.add("trabajos", t);
      }
      case "taller/GetDetalleTrabajo" -> {
        JsonObject[] oj = job(r.s("idEmpresa"), r.s("idCentro"), r.s("serieOt"), r.s("numOt"), r.s("añoOt"), r.s("idTrabajo"));
        o.add("trabajo", jobDetail(oj[0], oj[1], true));
      }
      case "taller/GetDetalleTrabajos" -> jobsDetails(r, o);
      case "taller/GetDetalleDocumentosTrabajos" -> {
        boolean fin = "true".equalsIgnoreCase(r.s("finalizarPicaje"));
        JsonArray docs = new JsonArray();
        for (String item : items(r.s("listaIdsTrabajos"))) {
          JsonObject[] oj = jobAt(item, ",");
          if (oj == null) throw new Fail("404", "Trabajo no encontrado: " + item);
          for (JsonObject t : objs(st, "documentos"))
            if (!fin || t.get("alFinalizar").getAsBoolean() && answer(oj, t) == null) docs.add(jobDoc(oj, t, r.io("idEmpleado")));
        }
        o.add("trabajosDocumentos", docs);
      }
      case "taller/GetDetalleDocumentoChequeos" -> {
        JsonObject[] oj = job(r.s("idEmpresa"), r.s("idCentro"), r.s("serieOt"), r.s("numOt"), r.s("añoOt"), r.s("idTrabajo"));
        JsonArray docs = new JsonArray();
        for (JsonObject t : objs(st, "documentos"))
          if (t.get("idDocumentosTipos").getAsInt() == 6) docs.add(jobDoc(oj, t, null));
        o.add("trabajosDocumentos", docs);
      }
      case "taller/EnviarDetalleDocumentoChequeos" -> {
        JsonObject c = r.body.deepCopy();
        c.remove("hash");
        c.addProperty("fecha", now());
        st.getAsJsonArray("chequeos").add(c);
      }
      case "taller/EnviarDetalleDocumentos" -> saveAnswers(r);
      case "taller/GetArchivo" -> {
        int id = r.i("idArchivo");
        JsonObject a = find(objs(st, "archivos"), "idArchivos", id);
        if (a == null) throw new Fail("404", "Archivo no encontrado");
        o.addProperty("archivo", Base64.getEncoder().encodeToString(bytes.get(id)));
        o.add("nombreArchivo", a.get("nombre"));
        o.add("mimeArchivo", a.get("mimeArchivo"));
      }
      case "system/GetReportsFirmables" -> reports(r, o);
      case "system/GetReportPreviewPDF" -> {
        String pk = r.s("objectPk");
        if (jobAt(pk, "-") == null) throw new Fail("404", "Documento no encontrado: " + pk);
        o.addProperty("contentB64", Base64.getEncoder().encodeToString(reportPdf(pk)));
      }
      case "system/RegistrarArchivoParaFirma" -> registerSignature(r, o);
      case "system/GetEstadoFirmaArchivo" -> signatureStatus(r, o);
      case "system/FirmarArchivo" -> signFile(r, o);
      case "taller/AgregarComentario" -> comment(r, r.s("idEmpresa"), r.s("idCentro"), r.s("serieOT"), r.s("numOT"), r.s("añoOT"), null);
      case "uploadmedia/EnviarComentarioConAudio" -> {
        Part f = r.parts.get("file");
        if (f == null || f.data().length == 0) throw new Fail("400", "Falta el audio");
        comment(r, r.s("idEmpresa"), r.s("idCentro"), r.s("serieOt"), r.s("numOt"), r.s("añoOt"), f);
      }
      case "taller/GetGradosAveria" -> o.add("gradosAveria", st.get("gradosAveria").deepCopy());
      case "system/GetLongitudMaximaAdjuntos" -> o.add("longitudMaximaAdjuntos", st.get("longitudMaximaAdjuntos"));
      case "system/GetVersionAPIServidor" -> o.add("versionAPI", st.get("versionAPI"));
      case "uploadmedia/EnviarVHC" -> createVhc(r, o);
      case "uploadmedia/EnviarVHCArchivo" -> vhcFile(r);
      case "comunes/GetDocumentosPendientesFirma" -> {
        JsonArray d = new JsonArray();
        for (JsonObject p : objs(st, "pendientesFirma")) {
          String[] k = p.get("claveDocumento").getAsString().split("-");
          if (k[0].equals(String.valueOf(r.io("idEmpresas"))) && k[1].equals(String.valueOf(r.io("idCentros")))
              && matches(p, "idDocumentosTipos", r.io("idDocumentosTipos"))) {
            JsonObject x = p.deepCopy();
            x.addProperty("nombreEmpleado", empName(x.remove("idEmpleado").getAsInt()));
            d.add(x);
          }
        }
        o.add("documentosPendientesFirma", d);
      }
      case "recambios/GetMRs" -> {
        o.add("mRs", st.get("mrs").deepCopy());
        o.add("MRs", st.get("mrs").deepCopy());
      }
      case "taller/EnviarPeticionMaterial" -> materialRequest(r);
      case "workshop/PostValidateReference" -> {
        String ref = r.s("idreferencias");
        if (mr(r.s("idmr")) == null || ref == null || ref.isBlank()) throw new Fail("404", "Referencia no válida");
        o.addProperty("mensajeRespuesta", "Referencia válida");
      }
      case "taller/EnviarPeticionPresupuesto" -> quotationRequest(r);
      default -> { return null; }
    }
    return o;
  }

  // ---------------------------------------------------------------- state helpers

  static List<JsonObject> objs(JsonObject o, String k) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
    return l;
  }

  private static JsonObject find(List<JsonObject> l, String k, int v) {
    for (JsonObject x : l) if (x.get(k).getAsInt() == v) return x;
    return null;
  }

  private static boolean matches(JsonObject x, String k, Integer v) { return v == null || x.get(k).getAsInt() == v; }

  private static String now() { return LocalDateTime.now().format(DF); }

  private int newId() { return nextId++; }

  private JsonObject session(String token) {
    JsonElement id = st.getAsJsonObject("sesiones").get(token);
    return id == null ? null : find(objs(st, "usuarios"), "idUsuarios", id.getAsInt());
  }

  private String newSession(JsonObject u) {
    String h = UUID.randomUUID().toString().replace("-", "");
    st.getAsJsonObject("sesiones").add(h, u.get("idUsuarios"));
    return h;
  }

  /** The request's idEmpleado, which must be one of the session user's employees. */
  private int emp(Req r) {
    int e = r.i("idEmpleado");
    if (!r.user.getAsJsonArray("empleados").contains(new JsonPrimitive(e)))
      throw new Fail("403", "El empleado " + e + " no pertenece al usuario");
    return e;
  }

  private String empName(int id) {
    JsonObject e = find(objs(st, "empleados"), "idEmpleados", id);
    return e == null ? "" : e.get("nombre").getAsString() + " " + e.get("apellido1").getAsString() + " " + e.get("apellido2").getAsString();
  }

  private JsonObject mr(String id) {
    for (JsonObject m : objs(st, "mrs")) if (m.get("idMr").getAsString().equalsIgnoreCase(id == null ? "" : id.trim())) return m;
    return null;
  }

  private static boolean same(JsonObject o, String k, String v) { return v != null && o.get(k).getAsString().equalsIgnoreCase(v.trim()); }

  /** The OT of that key; company/site are not compared when null (the audio comment sends the preference's ones). */
  private JsonObject ot(String e, String c, String s, String n, String a) {
    for (JsonObject ot : objs(st, "ordenes"))
      if ((e == null || same(ot, "idEmpresas", e)) && (c == null || same(ot, "idCentros", c))
          && same(ot, "serieOT", s) && same(ot, "numOT", n) && same(ot, "añoOT", a)) return ot;
    return null;
  }

  /** {ot, job} of that key, or a 404 failure. */
  private JsonObject[] job(String e, String c, String s, String n, String a, String t) {
    JsonObject ot = ot(e, c, s, n, a);
    if (ot != null) for (JsonObject j : objs(ot, "trabajos")) if (same(j, "numTrabajo", t)) return new JsonObject[] {ot, j};
    throw new Fail("404", "Trabajo no encontrado: " + String.join(",", e, c, s, n, a, t));
  }

  /** {ot, job} of a key string "e,c,s,n,a,t" (or with "-"), extra fields ignored; null when not found. */
  private JsonObject[] jobAt(String key, String sep) {
    String[] p = key == null ? new String[0] : key.split(sep);
    if (p.length < 6) return null;
    try { return job(p[0], p[1], p[2], p[3], p[4], p[5]); } catch (Fail f) { return null; }
  }

  private static List<String> items(String list) {
    List<String> l = new ArrayList<>();
    if (list != null) for (String x : list.split(";")) if (!x.isBlank()) l.add(x.trim());
    return l;
  }

  private static String key(JsonObject[] oj, String sep) {
    JsonObject o = keyFields(oj);
    List<String> l = new ArrayList<>();
    for (String k : o.keySet()) l.add(o.get(k).getAsString());
    return String.join(sep, l);
  }

  private static JsonObject keyFields(JsonObject[] oj) {
    JsonObject o = new JsonObject();
    for (String k : new String[] {"idEmpresas", "idCentros", "serieOT", "numOT", "añoOT"}) o.add(k, oj[0].get(k));
    o.add("numTrabajo", oj[1].get("numTrabajo"));
    return o;
  }

  // ---------------------------------------------------------------- login, user

  private void directory(Req r, JsonObject o) {
    String id = r.s("DMSID");
    if (id == null || !id.trim().equalsIgnoreCase(st.get("dmsId").getAsString()))
      throw new Fail("404", "No existe el entorno DMS " + (id == null ? "" : id.trim()));
    o.addProperty("DMSURL", workshopUrl());
    o.add("DMSID", st.get("dmsId"));
  }

  private JsonObject userJson(JsonObject u, String hash, boolean full) {
    JsonObject o = new JsonObject();
    o.add("idUsuarios", u.get("idUsuarios"));
    o.addProperty("hash", hash);
    JsonArray emps = new JsonArray();
    for (JsonElement id : u.getAsJsonArray("empleados")) {
      JsonObject e = find(objs(st, "empleados"), "idEmpleados", id.getAsInt()), x = new JsonObject();
      for (String k : new String[] {"idEmpleados", "nombre", "apellido1", "apellido2"}) x.add(k, e.get(k));
      if (full) {
        JsonArray companies = new JsonArray();
        for (JsonObject c : objs(st, "empresas")) {
          JsonObject cc = c.deepCopy();
          JsonArray sites = new JsonArray();
          for (JsonObject s : objs(c, "empresaCentros"))
            if (e.getAsJsonArray("centros").contains(new JsonPrimitive(c.get("idEmpresas").getAsInt() + "-" + s.get("idCentros").getAsInt())))
              sites.add(s.deepCopy());
          cc.add("empresaCentros", sites);
          if (!sites.isEmpty()) companies.add(cc);
        }
        x.add("empresas", companies);
      }
      emps.add(x);
    }
    o.add("empleados", emps);
    return o;
  }

  private void login(Req r, JsonObject o) {
    String name = r.s("usuario"), pw = r.s("contrasena");
    JsonObject u = null;
    for (JsonObject x : objs(st, "usuarios")) if (same(x, "usuario", name)) u = x;
    if (u == null || !u.get("contrasena").getAsString().equals(pw)) throw new Fail("401", "Usuario o contraseña incorrectos");
    o.add("usuario", userJson(u, newSession(u), false));
    if (u.get("cambiarContrasena").getAsBoolean()) {
      o.addProperty("codigoRespuesta", "201");
      o.addProperty("mensajeRespuesta", "Debe cambiar la contraseña");
    }
  }

  private void changePassword(Req r, JsonObject o) {
    JsonObject u = find(objs(st, "usuarios"), "idUsuarios", r.i("idusuarios"));
    if (u == null) throw new Fail("404", "Usuario desconocido");
    JsonObject sesiones = st.getAsJsonObject("sesiones");
    boolean own = u.equals(session(r.token()));
    if (!own) throw new Fail("401", "Sesión no válida: vuelva a iniciar sesión");
    String pw = r.s("contrasena");
    if (pw == null || pw.isBlank()) throw new Fail("400", "La contraseña no puede estar vacía");
    if (pw.equals(u.get("contrasena").getAsString())) throw new Fail("400", "La nueva contraseña debe ser distinta de la actual");
    u.addProperty("contrasena", pw);
    u.addProperty("cambiarContrasena", false);
    sesiones.entrySet().removeIf(e -> e.getValue().equals(u.get("idUsuarios")));
    o.add("usuario", userJson(u, newSession(u), false));
    o.addProperty("mensajeRespuesta", "Contraseña cambiada");
  }

  private void notifyBoss(Req r, JsonObject o) {
    int e = emp(r), c = r.i("idEmpresas"), s = r.i("idCentros"), sec = r.i("idSecciones");
    String name = null;
    for (JsonObject co : objs(st, "empresas"))
      for (JsonObject si : objs(co, "empresaCentros"))
        for (JsonObject x : objs(si, "empresaCentroSecciones"))
          if (co.get("idEmpresas").getAsInt() == c && si.get("idCentros").getAsInt() == s && x.get("idSecciones").getAsInt() == sec)
            name = x.get("nombre").getAsString();
    if (name == null) throw new Fail("404", "Sección desconocida");
    JsonObject a = new JsonObject();
    a.addProperty("idEmpleado", e);
    a.addProperty("idEmpresas", c);
    a.addProperty("idCentros", s);
    a.addProperty("idSecciones", sec);
    a.addProperty("fecha", now());
    st.getAsJsonArray("avisos").add(a);
    o.addProperty("mensajeRespuesta", "Aviso enviado al jefe de la sección " + name);
    o.addProperty("mostrarMensaje", true);
  }

  // ---------------------------------------------------------------- clocking

  private JsonObject clock(int emp) {
    JsonObject f = st.getAsJsonObject("fichajes");
    if (!f.has("" + emp)) {
      JsonObject c = new JsonObject();
      c.add("tarea", JsonNull.INSTANCE);
      c.add("inicioTarea", JsonNull.INSTANCE);
      c.add("trabajos", new JsonArray());
      c.add("tareasRealizadas", new JsonArray());
      f.add("" + emp, c);
    }
    return f.getAsJsonObject("" + emp);
  }

  private static double hoursSince(String start) {
    return Duration.between(LocalDateTime.parse(start, DF), LocalDateTime.now()).toSeconds() / 3600.0;
  }

  /** Takes the job off the employee's running set, adding the time run to the job's accumulated hours. */
  private void release(int emp, JsonObject[] oj) {
    JsonArray runs = clock(emp).getAsJsonArray("trabajos");
    String k = key(oj, ",");
    for (int i = 0; i < runs.size(); i++)
      if (runs.get(i).getAsJsonObject().get("clave").getAsString().equals(k)) {
        double h = hoursSince(runs.remove(i).getAsJsonObject().get("inicio").getAsString());
        oj[1].addProperty("horasAcumuladas", Util.round(oj[1].get("horasAcumuladas").getAsDouble() + h));
        return;
      }
  }

  /** Stops "e,c,s,n,a,t,ESTADO;..." jobs: all validated first, then released with their new status (FI finishes). */
  private void stopJobs(int emp, String list) {
    List<Object[]> todo = new ArrayList<>();
    for (String item : items(list)) {
      String[] p = item.split(",");
      if (p.length != 7) throw new Fail("400", "Trabajo sin estado: " + item);
      JsonObject[] oj = job(p[0], p[1], p[2], p[3], p[4], p[5]);
      String est = p[6].trim();
      boolean known = false;
      for (JsonObject s : objs(st, "estados")) known |= s.get("idEstado").getAsString().equals(est);
      if (!known) throw new Fail("400", "Estado no válido para el trabajo " + item);
      todo.add(new Object[] {oj, est});
    }
    for (Object[] t : todo) {
      JsonObject[] oj = (JsonObject[]) t[0];
      release(emp, oj);
      oj[1].addProperty("estado", (String) t[1]);
      if (t[1].equals("FI")) oj[1].addProperty("finalizado", true);
    }
  }

  private void endTask(JsonObject c) {
    if (c.get("tarea").isJsonNull()) return;
    JsonObject done = c.getAsJsonObject("tarea").deepCopy();
    done.add("inicio", c.get("inicioTarea"));
    done.addProperty("fin", now());
    c.getAsJsonArray("tareasRealizadas").add(done);
    c.add("tarea", JsonNull.INSTANCE);
    c.add("inicioTarea", JsonNull.INSTANCE);
  }

  private void startJobs(Req r) {
    int emp = emp(r);
    String start = null, stop = null;
    Integer labour = null;
    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) { // key names of the request are not fixed: classify by shape
      String k = e.getKey().toLowerCase();
      if (e.getValue().isJsonNull() || !e.getValue().isJsonPrimitive() || k.equals("hash") || k.contains("usuario") || k.contains("empleado")) continue;
      String v = e.getValue().getAsString().trim();
      int fields = v.split(";")[0].split(",").length;
      if (v.matches("-?\\d+")) labour = Integer.valueOf(v);
      else if (fields == 6) start = v;
      else if (fields == 7) stop = v;
    }
    List<String> starts = items(start);
    if (starts.isEmpty()) throw new Fail("400", "No hay trabajos que iniciar");
    List<JsonObject[]> jobs = new ArrayList<>();
    for (String item : starts) {
      JsonObject[] oj = jobAt(item, ",");
      if (oj == null) throw new Fail("404", "Trabajo no encontrado: " + item);
      if (oj[1].get("finalizado").getAsBoolean()) throw new Fail("409", "El trabajo " + item + " ya está finalizado");
      jobs.add(oj);
    }
    if (labour != null && find(objs(st, "tiposManoObra"), "idTipoManoObra", labour) == null)
      throw new Fail("400", "Tipo de mano de obra desconocido: " + labour);
    stopJobs(emp, stop);
    JsonObject c = clock(emp);
    endTask(c);
    for (JsonObject[] oj : jobs) {
      String k = key(oj, ",");
      boolean running = false;
      for (JsonObject run : objs(c, "trabajos")) running |= run.get("clave").getAsString().equals(k);
      if (running) continue;
      JsonObject run = new JsonObject();
      run.addProperty("clave", k);
      run.addProperty("inicio", now());
      run.addProperty("idTipoManoObra", labour);
      c.getAsJsonArray("trabajos").add(run);
    }
  }

  private void startTask(Req r) {
    int emp = emp(r), co = r.i("idEmpresa"), si = r.i("idCentro");
    String id = r.s("idTareaImproductiva");
    JsonObject task = null;
    for (JsonObject t : objs(st, "tareas"))
      if (t.get("idEmpresas").getAsInt() == co && t.get("idCentros").getAsInt() == si && same(t, "idTarea", id)) task = t;
    if (task == null) throw new Fail("404", "Tarea improductiva no disponible: " + id);
    stopJobs(emp, r.s("listaIdsTrabajosFinalizar"));
    JsonObject c = clock(emp);
    for (JsonObject run : objs(c, "trabajos")) release(emp, jobAt(run.get("clave").getAsString(), ","));
    endTask(c);
    c.add("tarea", task.deepCopy());
    c.addProperty("inicioTarea", now());
  }

  private void activeJobs(Req r, JsonObject o) {
    int emp = emp(r);
    JsonObject c = clock(emp);
    o.add("tarea", c.get("tarea").deepCopy());
    JsonArray out = new JsonArray();
    for (JsonObject run : objs(c, "trabajos")) {
      JsonObject[] oj = jobAt(run.get("clave").getAsString(), ",");
      JsonObject ot = oj[0], j = oj[1], x = keyFields(oj);
      double passed = Util.round(hoursSince(run.get("inicio").getAsString())), acc = j.get("horasAcumuladas").getAsDouble();
      double assigned = 0;
      for (JsonObject a : objs(j, "asignados")) if (a.get("idEmpleado").getAsInt() == emp) assigned = a.get("horas").getAsDouble();
      if (assigned == 0) for (JsonObject l : objs(j, "listaManoObra")) assigned += l.get("horas").getAsDouble();
      x.add("descripcion", j.get("descripcion"));
      x.add("matricula", ot.get("matricula"));
      x.add("vin", ot.get("vin"));
      x.addProperty("gamaModelo", ot.get("marca").getAsString() + " " + ot.get("gama").getAsString());
      x.add("ciclo", j.get("ciclo"));
      x.addProperty("horasTranscurridas", passed);
      x.addProperty("horasAsignadas", Util.round(assigned));
      x.addProperty("horasAcumuladas", acc);
      x.addProperty("horasDisponibles", Util.round(assigned - acc - passed));
      boolean over = acc + passed > assigned;
      x.addProperty("estadoInfo", over ? "Horas excedidas" : "En plazo");
      x.addProperty("colorEstadoInfo", over ? "#C62828" : "#2E7D32");
      x.add("fechaInicioPicaje", run.get("inicio"));
      x.add("estado", j.get("estado"));
      x.add("estados", st.get("estados").deepCopy());
      for (String k : new String[] {"idMarca", "marca", "idGama", "gama"}) x.add(k, ot.get(k));
      out.add(x);
    }
    o.add("trabajos", out);
    o.add("estados", st.get("estados").deepCopy());
  }

  private JsonArray comments(JsonObject ot) {
    JsonArray l = new JsonArray();
    for (JsonObject c : objs(ot, "comentarios")) {
      JsonObject x = new JsonObject();
      for (String k : new String[] {"idEmpleado", "fechaComentario", "comentario"}) x.add(k, c.get(k));
      String n = empName(c.get("idEmpleado").getAsInt());
      x.addProperty("nombreEmpelado", n);
      x.addProperty("nombreEmpleado", n);
      l.add(x);
    }
    return l;
  }

  private void assignedJobs(Req r, JsonObject o) {
    int emp = emp(r);
    Integer company = r.io("idEmpresas");
    JsonArray out = new JsonArray();
    for (JsonObject ot : objs(st, "ordenes"))
      for (JsonObject j : objs(ot, "trabajos"))
        for (JsonObject a : objs(j, "asignados"))
          if (a.get("idEmpleado").getAsInt() == emp && !j.get("finalizado").getAsBoolean() && matches(ot, "idEmpresas", company)) {
            JsonObject x = keyFields(new JsonObject[] {ot, j});
            x.add("descripcion", j.get("descripcion"));
            x.add("horasAsignadasPrevistas", a.get("horas"));
            for (String k : new String[] {"idManoObraTipos", "idTareaAsignada", "idTareaAsignadaDet", "fechaInicio"}) x.add(k, a.get(k));
            x.add("matricula", ot.get("matricula"));
            x.add("vin", ot.get("vin"));
            x.add("observacionesOT", ot.get("observaciones"));
            x.add("observacionesTrabajo", j.get("observaciones"));
            x.add("comentarios", comments(ot));
            out.add(x);
          }
    o.add("trabajos", out);
    o.add("fichajeLibre", find(objs(st, "empleados"), "idEmpleados", emp).get("fichajeLibre"));
  }

  // ---------------------------------------------------------------- work orders, jobs, files

  private static JsonObject otJob(JsonObject ot, JsonObject j) {
    JsonObject x = keyFields(new JsonObject[] {ot, j});
    x.add("descripcion", j.get("descripcion"));
    return x;
  }

  private static String norm(String s) { return s == null ? "" : s.replaceAll("[^A-Za-z0-9]", "").toUpperCase(); }

  private void jobsOfPlate(Req r, JsonObject o) {
    String plate = norm(r.s("matricula")), vin = norm(r.s("vin"));
    if (plate.isEmpty() && vin.isEmpty()) throw new Fail("400", "Indique una matrícula o un bastidor");
    JsonArray out = new JsonArray();
    for (JsonObject ot : objs(st, "ordenes"))
      if (!plate.isEmpty() && norm(ot.get("matricula").getAsString()).contains(plate) || !vin.isEmpty() && norm(ot.get("vin").getAsString()).contains(vin))
        for (JsonObject j : objs(ot, "trabajos")) if (!j.get("finalizado").getAsBoolean()) out.add(otJob(ot, j));
    o.add("trabajos", out);
  }

  private JsonArray attachments(JsonObject holder) {
    JsonArray l = new JsonArray();
    for (JsonElement id : holder.getAsJsonArray("adjuntos")) {
      JsonObject a = find(objs(st, "archivos"), "idArchivos", id.getAsInt()), x = new JsonObject();
      String name = a.get("nombre").getAsString(), mime = a.get("mimeArchivo").getAsString();
      x.add("idArchivos", a.get("idArchivos"));
      x.addProperty("nombre", name);
      x.add("contenido", JsonNull.INSTANCE);
      x.addProperty("extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
      x.addProperty("tipoDocumento", mime.startsWith("image/") ? "Imagen" : mime.startsWith("video/") ? "Vídeo" : mime.startsWith("audio/") ? "Audio" : "Documento");
      x.add("fechaAlta", a.get("fechaAlta"));
      x.add("comentario", a.get("comentario"));
      for (String k : new String[] {"idTiposDocumento", "idTiposDocumentoDet", "thumbnail"}) x.add(k, JsonNull.INSTANCE);
      x.addProperty("mimeArchivo", mime);
      l.add(x);
    }
    return l;
  }

  private JsonObject jobDetail(JsonObject ot, JsonObject j, boolean withFiles) {
    JsonObject x = keyFields(new JsonObject[] {ot, j});
    x.add("adjuntosTrabajo", withFiles ? attachments(j) : new JsonArray());
    x.add("descripcion", j.get("descripcion"));
    for (String k : new String[] {"listaPeticionMaterial", "listaManoObra", "listaMaterial", "observaciones"}) x.add(k, j.get(k).deepCopy());
    for (String k : OT_FIELDS) x.add(k, ot.get(k));
    return x;
  }

  private void jobsDetails(Req r, JsonObject o) {
    boolean files = !"false".equalsIgnoreCase(r.s("incluirAdjuntos"));
    List<JsonObject> ots = new ArrayList<>();
    JsonArray jobs = new JsonArray();
    for (String item : items(r.s("listaIdsTrabajos"))) {
      JsonObject[] oj = jobAt(item, ",");
      if (oj == null) throw new Fail("404", "Trabajo no encontrado: " + item);
      if (!ots.contains(oj[0])) ots.add(oj[0]);
      jobs.add(jobDetail(oj[0], oj[1], files));
    }
    if (ots.isEmpty()) throw new Fail("400", "No se indicó ningún trabajo");
    JsonObject w = o.getAsJsonObject("ordenTrabajo");
    w.add("observaciones", ots.get(0).get("observaciones"));
    w.add("trabajos", jobs);
    for (JsonObject ot : ots) {
      w.getAsJsonArray("comentarios").addAll(comments(ot));
      if (files) w.getAsJsonArray("adjuntosOrdenTrabajo").addAll(attachments(ot));
    }
  }

  private int addFile(String name, String mime, byte[] data, String comment) {
    int id = newId();
    JsonObject a = new JsonObject();
    a.addProperty("idArchivos", id);
    a.addProperty("nombre", name);
    a.addProperty("mimeArchivo", mime);
    a.addProperty("fechaAlta", now());
    a.addProperty("comentario", comment);
    a.addProperty("tamano", data.length);
    st.getAsJsonArray("archivos").add(a);
    bytes.put(id, data);
    return id;
  }

  private void comment(Req r, String e, String c, String s, String n, String a, Part audio) {
    int emp = emp(r);
    JsonObject ot = ot(audio == null ? e : null, audio == null ? c : null, s, n, a);
    if (ot == null) throw new Fail("404", "No existe la orden de trabajo");
    String text = r.s("comentario") == null ? "" : r.s("comentario").trim();
    if (audio == null && text.isEmpty()) throw new Fail("400", "El comentario está vacío");
    JsonArray list = ot.getAsJsonArray("comentarios");
    JsonObject last = list.isEmpty() ? null : list.get(list.size() - 1).getAsJsonObject();
    int id = 0;
    if (audio != null) {
      String fn = audio.filename() == null || audio.filename().isBlank() ? "audio.m4a" : audio.filename();
      id = addFile(fn, Util.mime(fn, audio.type()), audio.data(), text);
      ot.getAsJsonArray("adjuntos").add(id);
      // one request per audio, each with the same text: audios of one comment go together
      if (last != null && last.has("audios") && last.get("idEmpleado").getAsInt() == emp && last.get("comentario").getAsString().equals(text)) {
        last.getAsJsonArray("audios").add(id);
        return;
      }
    }
    JsonObject x = new JsonObject();
    x.addProperty("idEmpleado", emp);
    x.addProperty("fechaComentario", now());
    x.addProperty("comentario", text);
    if (audio != null) {
      x.add("audios", new JsonArray());
      x.getAsJsonArray("audios").add(id);
    }
    list.add(x);
  }

  private void createVhc(Req r, JsonObject o) {
    JsonObject v = Util.get(r.body, "vhc") instanceof JsonObject j ? j : new JsonObject();
    JsonObject ot = ot(Util.s(v, "idEmpresas"), Util.s(v, "idCentros"), Util.s(v, "serieOT"), Util.s(v, "numOT"), Util.s(v, "añoOT"));
    if (ot == null) throw new Fail("404", "No existe la orden de trabajo");
    Integer grade = Util.io(v, "idGradosAveria");
    if (grade != null && grade != 0 && find(objs(st, "gradosAveria"), "idGradosAveria", grade) == null)
      throw new Fail("400", "Grado de avería no válido");
    JsonObject x = new JsonObject();
    x.addProperty("idVhc", newId());
    for (String k : new String[] {"idEmpresas", "idCentros", "añoOT", "numOT", "serieOT"}) x.add(k, ot.get(k));
    x.addProperty("idEmpleado", Util.io(v, "idEmpleado"));
    x.addProperty("fechaAlta", now());
    x.add("fechaBaja", JsonNull.INSTANCE);
    x.addProperty("observaciones", Util.s(v, "observaciones") == null ? "" : Util.s(v, "observaciones"));
    o.add("vhc", x.deepCopy());
    x.addProperty("idGradosAveria", grade);
    x.add("archivos", new JsonArray());
    st.getAsJsonArray("vhcs").add(x);
  }

  private void vhcFile(Req r) {
    JsonObject v = find(objs(st, "vhcs"), "idVhc", r.i("idVHC"));
    if (v == null) throw new Fail("404", "VHC desconocido");
    Part f = r.parts.get("file");
    if (f == null || f.data().length == 0) throw new Fail("400", "Falta el archivo");
    if (f.data().length > st.get("longitudMaximaAdjuntos").getAsLong() * 1024 * 1024)
      throw new Fail("413", "El archivo supera el tamaño máximo permitido");
    String fn = f.filename() == null || f.filename().isBlank() ? "archivo" : f.filename();
    int id = addFile(fn, Util.mime(fn, f.type()), f.data(), "VHC " + v.get("idVhc").getAsInt());
    JsonObject a = new JsonObject();
    a.addProperty("idArchivos", id);
    a.addProperty("tipoDocumentoDet", r.s("tipoDocumentoDet"));
    v.getAsJsonArray("archivos").add(a);
    ot(v.get("idEmpresas").getAsString(), v.get("idCentros").getAsString(), v.get("serieOT").getAsString(),
        v.get("numOT").getAsString(), v.get("añoOT").getAsString()).getAsJsonArray("adjuntos").add(id);
  }

  private void materialRequest(Req r) {
    JsonObject p = Util.get(r.body, "peticion") instanceof JsonObject j ? j : new JsonObject();
    JsonObject[] oj = job(Util.s(p, "idEmpresas"), Util.s(p, "idCentros"), Util.s(p, "serieOT"), Util.s(p, "numOT"), Util.s(p, "añoOT"), Util.s(p, "numTrabajo"));
    String idMr = Util.s(p, "idMR"), ref = Util.s(p, "idReferencias"), desc = Util.s(p, "descripcion");
    if (idMr != null && !idMr.isBlank() && mr(idMr) == null) throw new Fail("400", "MR desconocido: " + idMr);
    if ((ref == null || ref.isBlank()) && (desc == null || desc.isBlank())) throw new Fail("400", "Indique una referencia o una descripción");
    if (Util.d(p, "unidades") <= 0) throw new Fail("400", "Las unidades deben ser mayores que cero");
    JsonObject x = new JsonObject();
    x.addProperty("idPeticionesMaterial", newId());
    x.addProperty("idmr", idMr == null ? "" : idMr);
    x.addProperty("idReferencia", ref == null ? "" : ref);
    x.addProperty("referencia", desc == null || desc.isBlank() ? ref : desc);
    x.addProperty("unidades", Util.d(p, "unidades"));
    x.addProperty("colorFondoPeticionMaterial", "#FFF9C4");
    x.addProperty("colorTextoPeticionMaterial", "#000000");
    x.addProperty("idEmpleadosTaller", Util.io(p, "idEmpleadosTaller"));
    x.addProperty("fecha", now());
    oj[1].getAsJsonArray("listaPeticionMaterial").add(x);
  }

  private void quotationRequest(Req r) {
    JsonObject p = Util.get(r.body, "peticion") instanceof JsonObject j ? j.deepCopy() : new JsonObject();
    if (Util.s(p, "numOT") != null)
      job(Util.s(p, "idEmpresas"), Util.s(p, "idCentros"), Util.s(p, "serieOT"), Util.s(p, "numOT"), Util.s(p, "añoOT"), Util.s(p, "numTrabajo"));
    String idMr = Util.s(p, "idMR");
    if (idMr != null && !idMr.isBlank() && mr(idMr) == null) throw new Fail("400", "MR desconocido: " + idMr);
    if (Util.s(p, "idReferencias") == null && Util.s(p, "descripcion") == null) throw new Fail("400", "Indique una referencia o una descripción");
    p.addProperty("idPeticionPresupuesto", newId());
    p.addProperty("fecha", now());
    st.getAsJsonArray("peticionesPresupuesto").add(p);
  }

  // ---------------------------------------------------------------- questionnaires

  private JsonObject answer(JsonObject[] oj, JsonObject t) {
    JsonElement a = st.getAsJsonObject("respuestas").get(key(oj, ",") + "|" + t.get("idDocumento").getAsInt());
    return a == null ? null : a.getAsJsonObject().getAsJsonObject("documento");
  }

  /** The document template in the app's shape, with the answers given (valor/comentario by question and answer id). */
  private static JsonObject document(JsonObject t, JsonObject given) {
    Map<String, JsonObject> g = new HashMap<>();
    if (given != null)
      for (JsonElement c : given.getAsJsonArray("categorias"))
        for (JsonElement q : c.getAsJsonObject().getAsJsonArray("preguntas"))
          for (JsonElement a : q.getAsJsonObject().getAsJsonArray("respuestasDisponibles"))
            g.put(Util.s(q.getAsJsonObject(), "idPregunta") + "|" + Util.s(a.getAsJsonObject(), "idPreguntasRespuestas"), a.getAsJsonObject());
    JsonObject d = new JsonObject();
    for (String k : new String[] {"idDocumento", "descripcion", "idDocumentosTipos"}) d.add(k, t.get(k));
    JsonArray cats = new JsonArray();
    for (JsonObject c : objs(t, "categorias")) {
      JsonObject cc = new JsonObject();
      cc.add("idCategoria", c.get("idCategoria"));
      cc.add("descripcionCategoria", c.get("descripcionCategoria"));
      cc.add("idCategoriaPadre", JsonNull.INSTANCE);
      cc.addProperty("categoriaImagen", false);
      cc.addProperty("urlImagen", "");
      cc.addProperty("categoriaTipos", "");
      JsonArray qs = new JsonArray();
      for (JsonObject q : objs(c, "preguntas")) {
        JsonObject qq = new JsonObject();
        for (String k : new String[] {"idPregunta", "descripcionPregunta", "obligatorio"}) qq.add(k, q.get(k));
        qq.addProperty("permiteRespuestaMultiple", false);
        for (String k : new String[] {"coordenadas", "preguntaTipos", "imagen", "idComponenteMovilTipos"}) qq.add(k, JsonNull.INSTANCE);
        JsonObject icon = new JsonObject();
        for (String k : new String[] {"idIconosMoviles", "urlsvg", "urlImagen"}) icon.add(k, JsonNull.INSTANCE);
        qq.add("iconoMovil", icon);
        JsonArray as = new JsonArray();
        for (JsonElement ae : q.getAsJsonArray("respuestas")) {
          JsonArray a = ae.getAsJsonArray();
          JsonObject aa = new JsonObject(), given1 = g.get(q.get("idPregunta").getAsInt() + "|" + a.get(0).getAsInt());
          aa.add("idPreguntasRespuestas", a.get(0));
          aa.add("idRespuestasTipos", a.get(1));
          aa.add("descripcionRespuesta", a.get(2));
          aa.add("abreviaturaRespuesta", a.get(3));
          aa.addProperty("valor", given1 == null || Util.s(given1, "valor") == null ? "" : Util.s(given1, "valor"));
          aa.addProperty("comentario", given1 == null || Util.s(given1, "comentario") == null ? "" : Util.s(given1, "comentario"));
          as.add(aa);
        }
        qq.add("respuestasDisponibles", as);
        qs.add(qq);
      }
      cc.add("preguntas", qs);
      cats.add(cc);
    }
    d.add("categorias", cats);
    return d;
  }

  private JsonObject jobDoc(JsonObject[] oj, JsonObject t, Integer emp) {
    JsonObject x = keyFields(oj);
    x.add("observaciones", oj[1].get("observaciones"));
    x.add("documento", document(t, answer(oj, t)));
    x.addProperty("idEmpleado", emp == null ? 0 : emp);
    x.add("obligatorioCubrirDocumento", t.get("obligatorio"));
    return x;
  }

  private void saveAnswers(Req r) {
    JsonElement docs = Util.get(r.body, "trabajosDocumentos");
    if (docs == null || !docs.isJsonArray() || docs.getAsJsonArray().isEmpty()) throw new Fail("400", "No hay documentos que guardar");
    List<Object[]> todo = new ArrayList<>();
    for (JsonElement e : docs.getAsJsonArray()) {
      JsonObject d = e.getAsJsonObject(), doc = Util.get(d, "documento") instanceof JsonObject j ? j : null;
      JsonObject[] oj = job(Util.s(d, "idEmpresas"), Util.s(d, "idCentros"), Util.s(d, "serieOT"), Util.s(d, "numOT"), Util.s(d, "añoOT"), Util.s(d, "numTrabajo"));
      JsonObject t = doc == null ? null : find(objs(st, "documentos"), "idDocumento", Util.io(doc, "idDocumento") == null ? -1 : Util.io(doc, "idDocumento"));
      if (t == null) throw new Fail("404", "Documento desconocido");
      todo.add(new Object[] {oj, t, doc, Util.io(d, "idEmpleado")});
    }
    for (Object[] x : todo) {
      JsonObject[] oj = (JsonObject[]) x[0];
      JsonObject t = (JsonObject) x[1], a = new JsonObject();
      a.add("documento", ((JsonObject) x[2]).deepCopy());
      a.addProperty("idEmpleado", (Integer) x[3]);
      a.addProperty("fecha", now());
      st.getAsJsonObject("respuestas").add(key(oj, ",") + "|" + t.get("idDocumento").getAsInt(), a);
      if (t.get("idDocumentosTipos").getAsInt() != 11) continue;
      // a technical sheet changed: earlier signature files lapse, and the document waits for a signature again
      String pk = key(oj, "-");
      for (JsonObject f : objs(st, "firmas")) if (f.get("objectPk").getAsString().equals(pk)) f.addProperty("vigente", false);
      boolean listed = false;
      for (JsonObject p : objs(st, "pendientesFirma")) listed |= p.get("claveDocumento").getAsString().equals(pk);
      if (!listed) {
        JsonObject p = new JsonObject();
        p.addProperty("claveDocumento", pk);
        p.add("descripcion", t.get("descripcion"));
        p.addProperty("fechaAlta", now());
        p.add("idDocumentosTipos", t.get("idDocumentosTipos"));
        p.addProperty("idEmpleado", x[3] == null ? 0 : (Integer) x[3]);
        p.add("observaciones", oj[1].get("descripcion"));
        st.getAsJsonArray("pendientesFirma").add(p);
      }
    }
  }

  // ---------------------------------------------------------------- reports and signatures

  private JsonObject lastSigned(String pk) {
    JsonObject s = null;
    for (JsonObject f : objs(st, "firmas")) if (f.get("objectPk").getAsString().equals(pk) && f.get("firmado").getAsBoolean()) s = f;
    return s;
  }

  /** The technical-sheet report of a job (objectPk "e-c-s-n-a-t"), from the job's current data and answers. */
  private byte[] reportPdf(String pk) {
    JsonObject[] oj = jobAt(pk, "-");
    JsonObject ot = oj[0], j = oj[1];
    List<String> l = new ArrayList<>();
    l.add("Hoja técnica - OT " + ot.get("serieOT").getAsString() + "/" + ot.get("numOT") + "/" + ot.get("añoOT").getAsString() + " trabajo " + j.get("numTrabajo"));
    l.add("Vehículo: " + ot.get("marca").getAsString() + " " + ot.get("gama").getAsString() + "  Matrícula: " + ot.get("matricula").getAsString() + "  Bastidor: " + ot.get("vin").getAsString());
    l.add("Propietario: " + ot.get("propietario").getAsString());
    l.add("Trabajo: " + j.get("descripcion").getAsString());
    l.add("Estado: " + (j.get("finalizado").getAsBoolean() ? "Finalizado" : j.get("estado").getAsString().isEmpty() ? "Pendiente" : j.get("estado").getAsString())
        + "  Horas acumuladas: " + j.get("horasAcumuladas"));
    l.add("");
    for (JsonObject t : objs(st, "documentos")) {
      if (t.get("idDocumentosTipos").getAsInt() != 11) continue;
      for (JsonElement c : document(t, answer(oj, t)).getAsJsonArray("categorias"))
        for (JsonElement qe : c.getAsJsonObject().getAsJsonArray("preguntas")) {
          JsonObject q = qe.getAsJsonObject();
          List<String> v = new ArrayList<>();
          for (JsonElement ae : q.getAsJsonArray("respuestasDisponibles")) {
            JsonObject a = ae.getAsJsonObject();
            String val = a.get("valor").getAsString(), com = a.get("comentario").getAsString();
            if (a.get("idRespuestasTipos").getAsInt() == 1) { if (val.equals("1")) v.add(a.get("descripcionRespuesta").getAsString()); }
            else if (!val.isEmpty()) v.add(val);
            if (!com.isEmpty()) v.add(com);
          }
          l.add(q.get("descripcionPregunta").getAsString() + ": " + (v.isEmpty() ? "(sin respuesta)" : String.join(", ", v)));
        }
    }
    l.add("");
    JsonObject s = lastSigned(pk);
    l.add(s == null ? "Firma del cliente: pendiente" : "Firmado por el cliente el " + s.get("fechaFirmaCliente").getAsString());
    l.add("Generado el " + now());
    return Util.pdf(l);
  }

  private void reports(Req r, JsonObject o) {
    String pk = r.s("objectPk");
    JsonObject[] oj = jobAt(pk, "-");
    if (oj == null) throw new Fail("404", "Documento no encontrado: " + pk);
    JsonArray l = new JsonArray();
    for (JsonObject t : objs(st, "documentos")) {
      if (t.get("idDocumentosTipos").getAsInt() != 11) continue;
      JsonObject x = new JsonObject();
      x.add("displayName", t.get("descripcion"));
      x.addProperty("ejemplarId", "1");
      x.addProperty("ejemplarText", "Original");
      x.add("idCentros", oj[0].get("idCentros"));
      x.addProperty("idDocumentos", t.get("idDocumento").getAsString());
      x.add("idEmpresas", oj[0].get("idEmpresas"));
      x.addProperty("idInformeTipos", "HT");
      x.add("idInformes", t.get("idDocumento"));
      x.addProperty("nombreAbreviado", "HT");
      x.addProperty("objectPk", pk);
      x.addProperty("objectType", r.s("objectType") == null ? "HojaTecnicos" : r.s("objectType"));
      x.addProperty("urlViewer", workshopUrl() + "informe/" + pk);
      l.add(x);
    }
    o.add("reports", l);
  }

  private void registerSignature(Req r, JsonObject o) {
    String pk = r.s("objectPk");
    if (jobAt(pk, "-") == null) throw new Fail("404", "Documento no encontrado: " + pk);
    int id = addFile("HojaTecnica_" + pk + ".pdf", "application/pdf", reportPdf(pk), "Pendiente de firma");
    JsonObject f = new JsonObject();
    f.addProperty("idArchivos", id);
    f.addProperty("objectPk", pk);
    for (String k : new String[] {"objectType", "idInformes", "idInformeTipos", "ejemplarId", "idEmpresas", "idCentros", "idUsuario"}) f.addProperty(k, r.s(k));
    f.addProperty("fechaAlta", now());
    f.add("fechaFirmaCliente", JsonNull.INSTANCE);
    f.addProperty("firmado", false);
    f.add("fechaFirma", JsonNull.INSTANCE);
    f.addProperty("vigente", true);
    st.getAsJsonArray("firmas").add(f);
    o.addProperty("des", "Hoja técnica");
    o.addProperty("doc", pk);
    o.addProperty("idArchivosPendiente", id);
    o.addProperty("urlDocumentoPendienteFirma", workshopUrl() + "firma/" + id);
  }

  private JsonObject signature(Integer id) {
    JsonObject f = id == null ? null : find(objs(st, "firmas"), "idArchivos", id);
    if (f == null) throw new Fail("404", "Archivo pendiente de firma desconocido");
    return f;
  }

  private void signatureStatus(Req r, JsonObject o) {
    JsonObject f = signature(r.io("idArchivos"));
    boolean client = !f.get("fechaFirmaCliente").isJsonNull(), done = f.get("firmado").getAsBoolean();
    o.addProperty("descEstado", done ? "Firmado" : !f.get("vigente").getAsBoolean() ? "Anulado" : client ? "Firmado por el cliente" : "Pendiente de firma");
    JsonObject s = new JsonObject();
    s.addProperty("idFirma", "CLIENTE");
    s.add("fechaFirma", f.get("fechaFirmaCliente"));
    o.getAsJsonArray("firmasEstados").add(s);
    o.add("idArchivos", f.get("idArchivos"));
    o.add("idDocumento", f.get("objectPk"));
    o.addProperty("idEstado", done ? 2 : client ? 1 : 0);
    o.addProperty("numFirmasPendientes", client ? 0 : 1);
  }

  private void signFile(Req r, JsonObject o) {
    JsonObject f = signature(r.io("idArchivos"));
    if (!f.get("vigente").getAsBoolean()) throw new Fail("409", "El documento ha cambiado: regístrelo de nuevo para firmarlo");
    if (f.get("fechaFirmaCliente").isJsonNull()) throw new Fail("409", "El cliente aún no ha firmado el documento");
    String pk = f.get("objectPk").getAsString();
    f.addProperty("firmado", true);
    if (f.get("fechaFirma").isJsonNull()) f.addProperty("fechaFirma", now());
    bytes.put(f.get("idArchivos").getAsInt(), reportPdf(pk));
    st.getAsJsonArray("pendientesFirma").asList().removeIf(p -> p.getAsJsonObject().get("claveDocumento").getAsString().equals(pk));
    o.addProperty("mensajeRespuesta", "success");
  }

  /** The signing page of a registered file: GET shows it, POST (its button) records the client's signature. {status-or-null, html} */
  private synchronized String[] signPage(String id, boolean post) {
    JsonObject f;
    try { f = signature(Integer.valueOf(id)); } catch (RuntimeException e) { f = null; }
    if (f == null) return new String[] {null, "<!DOCTYPE html><html><body><p>Documento no encontrado</p></body></html>"};
    if (post && f.get("vigente").getAsBoolean() && f.get("fechaFirmaCliente").isJsonNull()) f.addProperty("fechaFirmaCliente", now());
    String pk = f.get("objectPk").getAsString();
    String state = !f.get("vigente").getAsBoolean() ? "<p id=\"estado\">Documento anulado</p>"
        : f.get("fechaFirmaCliente").isJsonNull() ? "<p id=\"estado\">Pendiente de firma</p><form method=\"post\"><button id=\"firmar\" type=\"submit\">Firmar</button></form>"
        : "<p id=\"estado\">Firmado el " + f.get("fechaFirmaCliente").getAsString() + "</p>";
    return new String[] {"200", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
        + "<title>Firma de documento</title></head><body><h2>Hoja técnica</h2><p>Documento " + pk + "</p>" + state
        + "<p><a href=\"../informe/" + pk + "\">Ver documento</a></p></body></html>"};
  }
}
