package net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

/** Looks a host up as the config's hosts map it, others through the chosen DoH server (HttpConfig). */
public final class HostDns implements Dns {

    private final Map<String, String> hosts = new ConcurrentHashMap<>();

    /** Takes entries "host=target". */
    public void setHosts(List<String> items) {
        // Splits at the first '=' and skips entries without one. A repeated host keeps its last
        // target.
        for (String item : items) {
            String[] parts = item.split("=", 2);
            if (parts.length == 2) hosts.put(parts[0].trim(), parts[1].trim());
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String target = hosts.get(hostname);
        // A mapped host resolves its target through the system resolver, never through DoH.
        return target != null ? Dns.SYSTEM.lookup(target) : HttpConfig.instance.dns.lookup(hostname);
    }
}
