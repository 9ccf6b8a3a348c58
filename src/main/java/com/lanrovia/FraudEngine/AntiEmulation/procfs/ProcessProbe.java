package com.lanrovia.FraudEngine.AntiEmulation.procfs;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Class that queries files in `/proc`: the TCP socket table and
 * the tracer of the current process
 *
 */
public class ProcessProbe {

  // Finds the first entry with a zero port and reports whether another
  // entry with a non-zero port shares its address
  public static boolean hasSuspiciousTcpPort() throws IOException {
    BufferedReader reader = null;
    boolean isDebugged = false;
    try {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/tcp")), 1000);
      // Discards the column header line.
      reader.readLine();

      ArrayList<TcpEntry> entries = new ArrayList<TcpEntry>();
      String line;
      while ((line = reader.readLine()) != null) {
        // A line that fails to parse throws, and the catch below leaves the result false.
        entries.add(TcpEntry.fromTokens(line.split("\\W+")));
      }
      reader.close();

      // Check tcp entries
      // Take the address of the first entry whose port is zero
      int suspiciousAddress = -1;
      for (TcpEntry entry : entries) {
        if (entry.port == 0) {
          suspiciousAddress = entry.address;
          break;
        }
      }

      // The loop has no break, so a later match only sets the same true result.
      if (suspiciousAddress != -1) {
        for (TcpEntry entry : entries) {
          if ((entry.port != 0) && (entry.address == suspiciousAddress)) {
            isDebugged = true;
          }
        }
      }
    } catch (Exception e) {
    } finally {
      // Closing an already closed BufferedReader has no effect.
      if (reader != null) reader.close();
    }

    return isDebugged;
  }

  public static boolean isTracerAttached() throws IOException {
    BufferedReader reader = null;
    boolean isTraced = false;
    try {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/status")), 1000);
      String line;
      while ((line = reader.readLine()) != null) {
        final String KEY = "TracerPid";
        // The length check keeps the substring after the key and its colon in range.
        if ((line.length() > KEY.length()) && (line.substring(0, KEY.length()).equalsIgnoreCase(KEY))) {
          String pid = line.substring(KEY.length()+1).trim();
          // A TracerPid of 0 means no process is tracing this one.
          int decodedPid = Integer.decode(pid);
          isTraced = (decodedPid > 0);
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) reader.close();
    }
    return isTraced;
  }

  /**
   * Data records in `/proc/net/tcp`
   *
   */
  public static class TcpEntry {
    public int address;
    public long port;

    public TcpEntry(String slot, String localAddress, String remoteAddress) {
      // The parsed slot is discarded, but a malformed slot still throws.
      Integer.parseInt(slot, 16);
      // Both values are parsed as hex: port takes tokens[2] and address takes tokens[3].
      port = Long.parseLong(localAddress, 16);
      address = Integer.parseInt(remoteAddress, 16);
    }

    // Builds an entry from a line of /proc/net/tcp split on non-word characters
    public static TcpEntry fromTokens(String[] tokens) {
      // A line with fewer than fifteen tokens fails here
      String lastColumn = tokens[14];
      return new TcpEntry(
              tokens[1],
              tokens[2],
              tokens[3]);
    }
  }

}
