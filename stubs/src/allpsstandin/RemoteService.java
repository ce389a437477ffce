// Part of the plain stand-in of the ALLPS / RoyalFin SOAP services: the remote "Call" service (<methods> in, <responses> out).
package allpsstandin;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

class RemoteService {
	private final SoapStandIn standIn;
	private final Set<String> employers = ConcurrentHashMap.newKeySet();

	RemoteService(SoapStandIn standIn) {
		this.standIn = standIn;
	}

	/** The SOAP reply to a Call request whose xmlrequest holds {@code <methods><M>…</M></methods>}. */
	String answer(String body) throws Exception {
		Element call = SoapXml.parse(body);
		Element xmlrequest = (Element) call.getElementsByTagName("xmlrequest").item(0);
		String ns = ((Element) xmlrequest.getParentNode()).getAttribute("xmlns");
		StringBuilder inner = new StringBuilder("<responses>");
		for (Element m : SoapXml.children(SoapXml.parse(xmlrequest.getTextContent())))
			inner.append(reply(SoapXml.name(m), SoapXml.fields(m)));
		return SoapXml.envelope("soap", "CallResponse", "CallResult", ns, inner.append("</responses>").toString());
	}

	private String reply(String m, Map<String, String> f) {
		standIn.log(m, f);
		if (m.equals("OpenAsi")) {
			if (f.getOrDefault("uid", "").isEmpty() || f.getOrDefault("pwd", "").isEmpty())
				return SoapXml.reply(m, "101", "uid and pwd are required", Map.of());
			String guid = UUID.randomUUID().toString();
			standIn.sessions.add(guid);
			return SoapXml.reply(m, "207", "OK", Map.of("guid", guid));
		}
		String guid = f.get("guid");
		if (guid == null || !standIn.sessions.contains(guid))
			return SoapXml.reply(m, "102", "Session not open", Map.of());
		switch (m) {
		case "CloseAsi":
			standIn.sessions.remove(guid);
			break;
		case "AddEmployer":
			employers.add(f.getOrDefault("employer_cd", ""));
			break;
		case "GetEmployer":
			if (!employers.contains(f.getOrDefault("employer_cd", "")))
				return SoapXml.reply(m, "208", "Employer not found", Map.of());
			break;
		case "ValidateRSAID":
			if (!validRsaId(f.getOrDefault("rsa_id", "")))
				return SoapXml.reply(m, "209", "Invalid ID number", Map.of());
			break;
		case "GetNextReply":
			if (f.containsKey("rsp_count")) {
				int n = Math.max(1, Math.min(3, Integer.parseInt(f.get("rsp_count").trim())));
				return SoapXml.reply(m, "207", "OK", f).repeat(n);
			}
			break;
		default:
			break;
		}
		return SoapXml.reply(m, "207", "OK", f);
	}

	/** 13 digits whose last is the Luhn check digit of the first 12. */
	static boolean validRsaId(String id) {
		if (!id.matches("\\d{13}"))
			return false;
		int sum = 0;
		for (int i = 0; i < 13; i++) {
			int d = id.charAt(12 - i) - '0';
			if (i % 2 == 1)
				d = d * 2 > 9 ? d * 2 - 9 : d * 2;
			sum += d;
		}
		return sum % 10 == 0;
	}
}
