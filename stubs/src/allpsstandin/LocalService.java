// Part of the plain stand-in of the ALLPS / RoyalFin SOAP services: the local device service (<all:Fn> in, <message> out).
package allpsstandin;

import java.util.Map;

import org.w3c.dom.Element;

class LocalService {
	private final SoapStandIn standIn;

	LocalService(SoapStandIn standIn) {
		this.standIn = standIn;
	}

	/** The SOAP reply to {@code <soapenv:Body><all:Fn>…</all:Fn></soapenv:Body>}. */
	String answer(String body) throws Exception {
		Element envelope = SoapXml.parse(body);
		Element soapBody = SoapXml.children(envelope).stream().filter(e -> SoapXml.name(e).equals("Body")).findFirst().get();
		Element call = SoapXml.children(soapBody).get(0);
		String fn = SoapXml.name(call);
		Map<String, String> f = SoapXml.fields(call);
		standIn.log(fn, f);
		String root = fn.equals("PosdevsigReturnXml") ? "reply" : "message";
		String guid = f.get("Guid");
		String inner = guid != null && standIn.sessions.contains(guid) ? SoapXml.reply(root, "207", "OK", f)
				: SoapXml.reply(root, "102", "Session not open", Map.of());
		return SoapXml.envelope("s", fn + "Response", fn + "Result", envelope.getAttribute("xmlns:all"), inner);
	}
}
