package app.collect;

import android.os.SystemClock;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.util.CoroutineUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DataCollector {
	/**
	 * Writes static config, so the last instance created wins. A null version or channel keeps the
	 * previous value. Source is always 4.
	 */
	public DataCollector(@NonNull String appkey, @NonNull String channel, @NonNull String protocol, @NonNull String version, @NonNull CollectDataListener collectDataListener) {
		CollectConfig.source = 4;
		if (version != null) {
			CollectConfig.version = version;
		}
		CollectConfig.appKey = appkey;
		if (channel != null) {
			CollectConfig.channel = channel;
		}
		CollectConfig.protocol = protocol;

		// 收集数据时使用的回调接口
		CollectListenerHolder.listener = collectDataListener;
	}

	// 收集定位、基站和 wifi 数据，并将其编码成字节数组
	public static CollectResult collectLocation(LocationCollector.CollectParams collectLocation) {

		// The single LocationCollector is created lazily under LocationCollector.lock.
		if (LocationCollector.instance == null) {  // 使用单例模式
			synchronized (LocationCollector.lock) {
				if (LocationCollector.instance == null) {
					LocationCollector.instance = new LocationCollector();
				}
			}
		}

		LocationCollector location = LocationCollector.instance;
		Objects.requireNonNull(location);
		long currentTime = System.currentTimeMillis();    // 当前的系统时间
		SystemClock.elapsedRealtime();
		LocationRecord poi = collectLocation.location;
		LocationRecord lastPoi = location.lastLocation;
		final CollectResult result;
		boolean dataChanged = true;

		// 如果 上一次的数据 不为空，设置 dataChanged 的值
		if (lastPoi != null) {
			double distance = poi.distanceTo(lastPoi);      // 计算 当前的数据 和 上一次的数据 之间的距离

			// 距离不足10米时，认为两个数据的变更不明显
			if (!(distance >= 10d)) {
				dataChanged = false;
			}
		}
		if (dataChanged) {

			CellCollector dataCollector = location.cellCollector;
			boolean skipCells = collectLocation.skipCells;
			byte networkState = collectLocation.networkState;
			String networkType = collectLocation.networkType;
			List<CellData> cellList = collectLocation.cellList;

			// 基站数据：没有变化时为 null
			CellCollector.Snapshot collectDetailBean;
			// Skipping cells still clears the snapshot, so no stale cells are encoded.
			if (skipCells) {
				dataCollector.snapshot.reset();
				collectDetailBean = null;
			} else {
				CellCollector.Snapshot snapshot = dataCollector.snapshot;
				snapshot.reset();
				snapshot.networkState = networkState;
				snapshot.networkType = networkType;
				if (cellList != null) {
					snapshot.cells.addAll(cellList);
					for (CellData cell : snapshot.cells) {
						boolean hasDetail = cell.hasDetail;
						if (!hasDetail && cell.registered) {
							snapshot.basicCell = cell;
							continue;
						}
						if (hasDetail && cell.registered) {
							snapshot.detailCell = cell;
						}
					}
				}
				CellData basicCell = snapshot.basicCell;
				// A registered cell without detail wins over a detailed one. If several cells are
				// registered, the last one in the list fills each slot.
				snapshot.mainCell = basicCell == null ? snapshot.detailCell : basicCell;
				// Without a registered cell there is no cell block, and the cell reference point
				// is not updated.
				if (dataCollector.snapshot.mainCell != null) {
					LocationRecord lastCellLocation = dataCollector.lastLocation;
					boolean cellsChanged;
					if (lastCellLocation != null) {
						// 精度越差，允许的移动距离越大
						float accuracy = poi.accuracy;
						// Cells count as unchanged only if the device is within the threshold and
						// both registered cells equal the stored ones. Accuracy above 10 allows
						// 2000 m, above 2 allows 500 m, otherwise 100 m. A NaN distance counts as
						// within the threshold.
						float threshold = accuracy > 10.0F ? 2000.0F : accuracy > 2.0F ? 500.0F : 100.0F;
						if (!(poi.distanceTo(lastCellLocation) > threshold)
								&& ((CellCollector.Snapshot) null).isSameCell(dataCollector.snapshot.basicCell, dataCollector.lastBasicCell)
								&& ((CellCollector.Snapshot) null).isSameCell(dataCollector.snapshot.detailCell, dataCollector.lastDetailCell)) {
							cellsChanged = false;
						} else {
							cellsChanged = true;
						}
					} else {
						cellsChanged = true;
					}
					// The stored cells and position move forward only when a cell block is
					// produced.
					if (cellsChanged) {
						CellCollector.Snapshot current = dataCollector.snapshot;
						dataCollector.lastBasicCell = current.basicCell;
						dataCollector.lastDetailCell = current.detailCell;
						dataCollector.lastLocation = poi;
						CoroutineUtils.sortCells(current.cells);
						CellCollector.Snapshot currentSnapshot = dataCollector.snapshot;
						synchronized (dataCollector.history) {
							// 历史基站最多保留3个，满了就替换最旧的
							for (CellData cell : currentSnapshot.cells) {
								if (cell != null && cell.registered) {
									CellData copy = cell.copy();
									copy.updateTime = SystemClock.elapsedRealtime();
									int size = dataCollector.history.size();
									// With an empty history the copy is appended directly.
									// Otherwise a matching entry is updated in place and nothing
									// is added. Below 3 entries the copy is appended. At 3 the
									// oldest entry is replaced only if the copy is newer.
									if (size != 0) {
										int oldestIndex = -1;
										int index = 0;
										long oldestTime = Long.MAX_VALUE;
										while (index < size) {
											CellData stored = dataCollector.history.get(index);
											if (!copy.equals(stored)) {
												oldestTime = Math.min(oldestTime, stored.updateTime);
												if (oldestTime == stored.updateTime) {
													oldestIndex = index;
												}
												index++;
												continue;
											}
											int signal = copy.signalStrength;
											if (signal != stored.signalStrength) {
												stored.updateTime = copy.updateTime;
												stored.signalStrength = signal;
											}
											// -1 marks "already stored", so the continue below
											// skips adding a duplicate.
											oldestIndex = -1;
											break;
										}
										if (oldestIndex < 0) {
											continue;
										}
										if (size >= 3) {
											if (copy.updateTime <= oldestTime || oldestIndex >= size) {
												continue;
											}
											dataCollector.history.remove(oldestIndex);
										}
									}
									dataCollector.history.add(copy);
								}
							}
							// The snapshot takes its own copy while the lock is held, so encoding
							// below reads the history without touching the shared list.
							dataCollector.snapshot.history.clear();
							dataCollector.snapshot.history.addAll(dataCollector.history);
						}
						collectDetailBean = dataCollector.snapshot;
					} else {
						collectDetailBean = null;
					}
				} else {
					collectDetailBean = null;
				}
			}

			WifiCollector wifiCollector = location.wifiCollector;
			List<WifiScanInfo> wifiList = collectLocation.wifiList;
			boolean wifiScanned = collectLocation.wifiScanned;
			long lastWifiScanTime = collectLocation.lastWifiScanTime;
			Objects.requireNonNull(wifiCollector);

			// 判断 wifi 扫描结果 是否需要重新上报
			boolean wifiChanged;
			if (wifiScanned) {
				// A scan is used only if it is fresh and not empty. It may be less than 2000 ms
				// old when accuracy is 10 or more, otherwise less than 3500 ms.
				int maxScanAge = poi.accuracy >= 10.0F ? 2000 : 3500;
				if (lastWifiScanTime > 0L && currentTime - lastWifiScanTime < maxScanAge && wifiList != null && wifiList.size() > 0) {
					LocationRecord lastWifiLocation = wifiCollector.lastLocation;
					if (lastWifiLocation != null) {
						float accuracy = poi.accuracy;
						// Same pattern as the cell check with tighter limits: 200 m, 50 m or 10 m
						// by accuracy. Within the limit, the scan is compared by BSSID overlap
						// instead.
						float threshold = accuracy > 10.0F ? 200.0F : accuracy > 2.0F ? 50.0F : 10.0F;
						if (poi.distanceTo(lastWifiLocation) > threshold) {
							wifiChanged = true;
						} else {
							wifiChanged = false;
						}
						if (!wifiChanged) {
							List<WifiScanInfo> lastWifiList = wifiCollector.lastWifiList;
							boolean similar;
							if (lastWifiList != null) {
								int size = wifiList.size();
								int lastSize = lastWifiList.size();
								int total = size + lastSize;
								List<WifiScanInfo> smaller;
								List<WifiScanInfo> larger = lastWifiList;
								if (size > lastSize) {
									smaller = lastWifiList;
									larger = wifiList;
								} else {
									smaller = wifiList;
								}
								HashMap<Long, Integer> bssidMap = new HashMap<>(larger.size());
								for (WifiScanInfo wifi : larger) {
									bssidMap.put(wifi.bssid, 1);
								}
								int matched = 0;
								for (WifiScanInfo wifi : smaller) {
									if (bssidMap.get(wifi.bssid) != null) {
										matched++;
									}
								}
								// Counts as similar when matched ≥ total / 4. Example: 8 new and
								// 12 old entries give total 20, so at least 5 shared BSSIDs keep
								// the scan from being re-sent.
								similar = matched * 2.0 >= total * 0.5;
							} else {
								similar = false;
							}
							wifiChanged = !similar;
						}
					} else {
						wifiChanged = true;
					}
				} else {
					wifiChanged = false;
				}
			} else {
				wifiChanged = false;
			}

			List collectUserBeans;
			if (wifiChanged) {
				List selected = wifiCollector.selectedWifiList;
				selected.clear();
				if (wifiList != null) {
					ArrayList sorted = new ArrayList<>();
					HashMap uniqueMap = new HashMap<>();
					for (int i = 0; i < wifiList.size(); i++) {
						WifiScanInfo wifi = wifiList.get(i);
						uniqueMap.put(wifi.bssid, wifi);
					}
					sorted.addAll(uniqueMap.values());
					Collections.sort(sorted, new WifiCollector.SignalComparator(wifiCollector));
					int size = sorted.size();
					// Keeps at most the first 40 entries after sorting.
					if (size > 40) {
						size = 40;
					}
					for (int i = 0; i < size; i++) {
						selected.add(sorted.get(i));
					}
				}
				// The reference list and position are replaced only when the scan is reported.
				wifiCollector.lastWifiList.clear();
				wifiCollector.lastWifiList.addAll(wifiList);
				wifiCollector.lastLocation = poi;
				collectUserBeans = wifiCollector.selectedWifiList;
			} else {
				collectUserBeans = null;
			}

			// 基站和 wifi 都没有变化时不生成数据
			if (collectDetailBean == null && collectUserBeans == null) {
				result = null;
			} else {
				LocationRecord record = location.record;

				LocationRecord current = collectLocation.location;
				record.locationTime = collectLocation.locationTime;
				record.time = currentTime;
				record.longitude = current.longitude;
				record.latitude = current.latitude;
				record.altitude = current.altitude;
				record.speed = current.speed;
				record.accuracy = current.accuracy;
				record.bearing = current.bearing;

				CollectEncoder encoder = location.encoder;
				// Holds collectLocation.connectedBssid despite the name. Each WiFi BSSID is
				// compared against it below.
				long firstCacheTime = collectLocation.connectedBssid;

				encoder.reset();

				byte[] encryptedBytes = null;

				try {
					long locationTime = record.locationTime;
					long time = record.time;
					// Degrees are scaled by 1e6 and truncated toward zero. Example: 116.397128
					// becomes 116397128. ±180e6 fits in an int.
					int longitudeE6 = (int) (record.longitude * 1E06);
					int latitudeE6 = (int) (record.latitude * 1E06);
					int altitude = (int) record.altitude;
					int speed = (int) record.speed;
					int accuracy = (int) record.accuracy;
					short bearing = (short) (int) record.bearing;
					byte provider = record.provider;
					BufferBuilder locationBuilder = encoder.builder;
					int locationTableVersion = LocationTable.tableVersion;

					// Field slots are fixed by the first argument, not by call order. Changing a
					// slot changes the encoded layout.
					locationBuilder.startTable(10);
					locationBuilder.addLong(1, locationTime);
					locationBuilder.addLong(0, time);
					locationBuilder.addInt(6, accuracy);
					locationBuilder.addInt(5, speed);
					locationBuilder.addInt(4, altitude);
					locationBuilder.addInt(3, latitudeE6);
					locationBuilder.addInt(2, longitudeE6);
					locationBuilder.addShort(7, bearing);
					locationBuilder.addByte(8, provider);

					int n3Int = locationBuilder.endTable();

					// 基站数据，没有时为 -1
					int cellOffset;
					cellBlock:
					{
						if (collectDetailBean == null) {
							cellOffset = -1;
							break cellBlock;
						}
						List<CellData> collectDetailBeans = collectDetailBean.cells;
						if (collectDetailBeans == null || collectDetailBeans.size() <= 0) {
							cellOffset = -1;
							break cellBlock;
						}

						List<CellData> cells = collectDetailBean.cells;
						if (cells != null && cells.size() != 0) {
							for (CellData collectDetailType : cells) {

								long calculateTimeout;

								if (collectDetailType instanceof GsmCell) {
									GsmCell gsmCell = (GsmCell) collectDetailType;
									calculateTimeout = CoroutineUtils.cellKey(gsmCell.areaCode, gsmCell.cellId);
								} else {
									int firstKey;
									int secondKey;
									if (collectDetailType instanceof WcdmaCell) {
										WcdmaCell wcdmaCell = (WcdmaCell) collectDetailType;
										firstKey = wcdmaCell.areaCode;
										secondKey = wcdmaCell.cellId;
									} else if (collectDetailType instanceof LteCell) {
										LteCell lteCell = (LteCell) collectDetailType;
										firstKey = lteCell.areaCode;
										secondKey = lteCell.cellId;
									} else {
										if (!(collectDetailType instanceof CdmaCell)) {
											continue;
										}
										CdmaCell cdmaCell = (CdmaCell) collectDetailType;
										firstKey = cdmaCell.networkId;
										secondKey = cdmaCell.baseStationId;
									}

									calculateTimeout = CoroutineUtils.cellKey(firstKey, secondKey);
								}

								// hitCount is set before encoding. Types other than these four
								// keep their old value.
								collectDetailType.hitCount = CoroutineUtils.cellHitCount(calculateTimeout);
							}
						}

						int size = collectDetailBean.cells.size();
						int[] encodedLocationList = new int[size];

						for (int i = 0; i < size; ++i) {

							CellData collectDetailType = collectDetailBean.cells.get(i);

							int cellType;
							int encodeValue;
							if (collectDetailType instanceof GsmCell) {

								GsmCell wf = (GsmCell) collectDetailType;

								if (!wf.hasDetail) {
									BufferBuilder collectData = encoder.builder;
									int areaCode = wf.areaCode;
									int cellId = wf.cellId;
									int signal = wf.signalStrength;
									int channelNumber = wf.channelNumber;
									int gsmTableVersion = GsmCellTable.tableVersion;

									collectData.startTable(9);
									collectData.addInt(4, signal);
									collectData.addInt(3, cellId);
									collectData.addInt(2, areaCode);
									collectData.addInt(8, channelNumber);

									encodeValue = collectData.endTable();

								} else {
									BufferBuilder collectData = encoder.builder;
									int countryCode = wf.countryCode();
									int networkCode = wf.networkCode();
									int areaCode = wf.areaCode;
									int cellId = wf.cellId;
									int signal = wf.signalStrength;
									int physicalId = wf.physicalId;
									int bandNumber = wf.bandNumber;
									int timingAdvance = wf.timingAdvance;
									int channelNumber = wf.channelNumber;
									int gsmTableVersion = GsmCellTable.tableVersion;

									collectData.startTable(9);
									collectData.addInt(8, channelNumber);
									collectData.addInt(7, timingAdvance);
									collectData.addInt(6, bandNumber);
									collectData.addInt(5, physicalId);
									collectData.addInt(4, signal);
									collectData.addInt(3, cellId);
									collectData.addInt(2, areaCode);
									collectData.addInt(1, networkCode);
									collectData.addInt(0, countryCode);

									encodeValue = collectData.endTable();
								}

								cellType = 1;
							} else if (collectDetailType instanceof WcdmaCell) {
								WcdmaCell wcdmaCell = (WcdmaCell) collectDetailType;
								BufferBuilder collectData = encoder.builder;
								int countryCode = wcdmaCell.countryCode();
								int networkCode = wcdmaCell.networkCode();
								int areaCode = wcdmaCell.areaCode;
								int cellId = wcdmaCell.cellId;
								int channelNumber = wcdmaCell.channelNumber;
								int signal = wcdmaCell.signalStrength;
								int physicalId = wcdmaCell.physicalId;
								int timingAdvance = wcdmaCell.timingAdvance;
								int wcdmaTableVersion = WcdmaCellTable.tableVersion;
								collectData.startTable(8);
								collectData.addInt(7, timingAdvance);
								collectData.addInt(6, physicalId);
								collectData.addInt(5, signal);
								collectData.addInt(4, channelNumber);
								collectData.addInt(3, cellId);
								collectData.addInt(2, areaCode);
								collectData.addInt(1, networkCode);
								collectData.addInt(0, countryCode);
								encodeValue = collectData.endTable();
								cellType = 3;
							} else if (collectDetailType instanceof CdmaCell) {
								CdmaCell cdmaCell = (CdmaCell) collectDetailType;
								if (!cdmaCell.hasDetail) {
									BufferBuilder collectData = encoder.builder;
									int systemId = cdmaCell.systemId;
									int networkId = cdmaCell.networkId;
									int baseStationId = cdmaCell.baseStationId;
									int longitude = cdmaCell.longitude;
									int latitude = cdmaCell.latitude;
									int signal = cdmaCell.signalStrength;
									int cdmaTableVersion = CdmaCellTable.tableVersion;

									collectData.startTable(7);
									collectData.addInt(5, signal);
									collectData.addInt(4, latitude);
									collectData.addInt(3, longitude);
									collectData.addInt(2, baseStationId);
									collectData.addInt(1, networkId);
									collectData.addInt(0, systemId);

									encodeValue = collectData.endTable();
								} else {
									BufferBuilder collectData = encoder.builder;
									int systemId = cdmaCell.systemId;
									int networkId = cdmaCell.networkId;
									int baseStationId = cdmaCell.baseStationId;
									int longitude = cdmaCell.longitude;
									int latitude = cdmaCell.latitude;
									int signal = cdmaCell.signalStrength;
									int timingAdvance = cdmaCell.timingAdvance;
									int cdmaTableVersion = CdmaCellTable.tableVersion;

									collectData.startTable(7);
									collectData.addInt(6, timingAdvance);
									collectData.addInt(5, signal);
									collectData.addInt(4, latitude);
									collectData.addInt(3, longitude);
									collectData.addInt(2, baseStationId);
									collectData.addInt(1, networkId);
									collectData.addInt(0, systemId);

									encodeValue = collectData.endTable();
								}
								cellType = 2;
							} else if (collectDetailType instanceof LteCell) {
								LteCell lteCell = (LteCell) collectDetailType;
								BufferBuilder collectData = encoder.builder;
								int countryCode = lteCell.countryCode();
								int networkCode = lteCell.networkCode();
								int areaCode = lteCell.areaCode;
								int cellId = lteCell.cellId;
								int channelNumber = lteCell.channelNumber;
								int signal = lteCell.signalStrength;
								int physicalId = lteCell.physicalId;
								int timingAdvance = lteCell.timingAdvance;
								int lteTableVersion = LteCellTable.tableVersion;
								collectData.startTable(8);
								collectData.addInt(7, timingAdvance);
								collectData.addInt(6, physicalId);
								collectData.addInt(5, signal);
								collectData.addInt(4, channelNumber);
								collectData.addInt(3, cellId);
								collectData.addInt(2, areaCode);
								collectData.addInt(1, networkCode);
								collectData.addInt(0, countryCode);
								encodeValue = collectData.endTable();
								cellType = 4;
							} else {
								cellType = 0;
								encodeValue = -1;
							}

							// 遇到未知的基站类型时放弃整个基站数据
							if (encodeValue == -1) {
								cellOffset = -1;
								break cellBlock;
							}

							byte registered = (byte) (
									collectDetailType.registered ? 1 : 0
							);
							byte hasDetail = (byte) (
									collectDetailType.hasDetail ? 1 : 0
							);

							BufferBuilder entryBuilder = encoder.builder;
							// The hit count is narrowed to a short here.
							short hitCount = (short) collectDetailType.hitCount;
							int entryTableVersion = CellEntryTable.tableVersion;

							entryBuilder.startTable(5);
							entryBuilder.addOffset(4, encodeValue);
							entryBuilder.addShort(2, hitCount);
							entryBuilder.addByte(3, (byte) cellType);
							entryBuilder.addByte(1, hasDetail);
							entryBuilder.addByte(0, registered);

							encodedLocationList[i] = entryBuilder.endTable();
						}

						int networkTypeOffset = encoder.builder.createString(collectDetailBean.networkType);

						BufferBuilder cellVectorBuilder = encoder.builder;
						int cellListTableVersion = CellListTable.tableVersion;
						// All entry tables are finished before the vector opens. Elements go in
						// from the last index down.
						cellVectorBuilder.startVector(4, size, 4);
						for (int i = size - 1; i >= 0; i--) {
							cellVectorBuilder.addOffsetElement(encodedLocationList[i]);
						}

						int cellsVector = cellVectorBuilder.endVector();

						int historySize = collectDetailBean.history.size();
						int[] encodedHistory = new int[historySize];

						for (int i = 0; i < historySize; ++i) {
							CellData historyCell = collectDetailBean.history.get(i);
							// 距离上次更新的秒数
							long age = (SystemClock.elapsedRealtime() - historyCell.updateTime) / 1000L;
							// The age is in seconds and must fit a short. Anything over 32767, or
							// negative after a clock change, becomes 32767. Example: 10 hours is
							// 36000 s, which is stored as 32767.
							if (age > 32767L || age < 0L) {
								age = 32767L;
							}

							int historyType;
							int historyOffset;
							if (historyCell instanceof GsmCell) {
								GsmCell gsmCell = (GsmCell) historyCell;
								historyOffset = HistoryCellTable.create(encoder.builder, gsmCell.areaCode, gsmCell.cellId, (short) (int) age);
								historyType = 1;
							} else if (historyCell instanceof WcdmaCell) {
								WcdmaCell wcdmaCell = (WcdmaCell) historyCell;
								historyOffset = HistoryCellTable.create(encoder.builder, wcdmaCell.areaCode, wcdmaCell.cellId, (short) (int) age);
								historyType = 1;
							} else if (historyCell instanceof CdmaCell) {
								CdmaCell cdmaCell = (CdmaCell) historyCell;
								BufferBuilder cdmaBuilder = encoder.builder;
								int systemId = cdmaCell.systemId;
								int networkId = cdmaCell.networkId;
								int baseStationId = cdmaCell.baseStationId;
								int cdmaTableVersion = HistoryCdmaTable.tableVersion;
								cdmaBuilder.startTable(5);
								cdmaBuilder.addInt(3, baseStationId);
								cdmaBuilder.addInt(2, networkId);
								cdmaBuilder.addInt(1, systemId);
								cdmaBuilder.addShort(4, (short) (int) age);
								cdmaBuilder.addByte(0, (byte) 2);
								historyOffset = cdmaBuilder.endTable();
								historyType = 2;
							} else if (!(historyCell instanceof LteCell)) {
								// An unknown history cell still gets an entry, with type 0 and
								// offset 0.
								historyType = 0;
								historyOffset = 0;
							} else {
								LteCell lteCell = (LteCell) historyCell;
								historyOffset = HistoryCellTable.create(encoder.builder, lteCell.areaCode, lteCell.cellId, (short) (int) age);
								historyType = 1;
							}

							BufferBuilder historyBuilder = encoder.builder;
							int historyEntryTableVersion = HistoryEntryTable.tableVersion;

							historyBuilder.startTable(2);
							historyBuilder.addOffset(1, historyOffset);
							historyBuilder.addByte(0, (byte) historyType);
							encodedHistory[i] = historyBuilder.endTable();
						}

						BufferBuilder historyVectorBuilder = encoder.builder;
						historyVectorBuilder.startVector(4, historySize, 4);

						for (int i = historySize - 1; i >= 0; i--) {
							historyVectorBuilder.addOffsetElement(encodedHistory[i]);
						}

						int historyVector = historyVectorBuilder.endVector();

						BufferBuilder cellTableBuilder = encoder.builder;
						byte snapshotNetworkState = collectDetailBean.networkState;

						cellTableBuilder.startTable(4);
						cellTableBuilder.addOffset(3, historyVector);
						cellTableBuilder.addOffset(2, cellsVector);
						cellTableBuilder.addOffset(0, networkTypeOffset);
						cellTableBuilder.addByte(1, snapshotNetworkState);

						cellOffset = cellTableBuilder.endTable();
					}

					// wifi 数据，没有时为 -1
					int wifiOffset;
					if (collectUserBeans != null && collectUserBeans.size() > 0) {
						for (WifiScanInfo wifiItem : (List<WifiScanInfo>) collectUserBeans) {
							long bssid = wifiItem.bssid;
							short hitCount;
							// Uses the same lock as saveToCache, so lookups never see a half-added
							// batch.
							synchronized (CoroutineUtils.class) {
								hitCount = WifiHitCache.getHitCount(WifiHitCache.getInstance().entries, bssid);
							}
							wifiItem.hitCount = hitCount;
						}

						int size = collectUserBeans.size();
						if (size > 0) {
							int[] encodedWifiList = new int[size];

							for (int i = 0; i < size; ++i) {
								WifiScanInfo wifiItem = (WifiScanInfo) collectUserBeans.get(i);
								int ssidOffset = encoder.builder.createString(wifiItem.ssid);
								long bssid = wifiItem.bssid;
								boolean isConnected = false;
								// -1 is excluded so an entry with BSSID -1 is never flagged when
								// connectedBssid is also -1.
								if (bssid == firstCacheTime && bssid != -1L) {
									isConnected = true;
								}

								BufferBuilder wifiBuilder = encoder.builder;
								short signal = (short) wifiItem.signal;
								short hitCount = wifiItem.hitCount;
								short frequency = (short) wifiItem.frequency;
								int wifiTableVersion = WifiTable.tableVersion;

								wifiBuilder.startTable(6);
								wifiBuilder.addLong(1, bssid);
								wifiBuilder.addOffset(3, ssidOffset);
								wifiBuilder.addShort(5, frequency);
								wifiBuilder.addShort(4, hitCount);
								wifiBuilder.addShort(2, signal);
								// The connected flag is written to slot 0 by hand, as byte 1, only
								// when true. Otherwise the field is absent.
								if (isConnected) {
									wifiBuilder.prep(1, 0);
									wifiBuilder.buffer.put(--wifiBuilder.space, (byte) 1);
									wifiBuilder.slot(0);
								}

								encodedWifiList[i] = wifiBuilder.endTable();
							}

							BufferBuilder wifiVectorBuilder = encoder.builder;
							int wifiListTableVersion = WifiListTable.tableVersion;
							wifiVectorBuilder.startVector(4, size, 4);
							for (int i = size - 1; i >= 0; i--) {
								wifiVectorBuilder.addOffsetElement(encodedWifiList[i]);
							}
							int wifiVector = wifiVectorBuilder.endVector();

							BufferBuilder wifiTableBuilder = encoder.builder;
							wifiTableBuilder.startTable(1);
							wifiTableBuilder.addOffset(0, wifiVector);
							wifiOffset = wifiTableBuilder.endTable();
						} else {
							wifiOffset = -1;
						}
					} else {
						wifiOffset = -1;
					}

					BufferBuilder recordBuilder = encoder.builder;
					int recordTableVersion = CollectRecordTable.tableVersion;
					recordBuilder.startTable(3);
					encoder.builder.addOffset(0, n3Int);

					// -1 marks an absent block, so slot 2 or 1 is left out of the record instead
					// of pointing at nothing.
					if (cellOffset > 0) {
						encoder.builder.addOffset(2, cellOffset);
					}

					if (wifiOffset > 0) {
						encoder.builder.addOffset(1, wifiOffset);
					}

					int rootOffset = encoder.builder.endTable();
					encoder.builder.finish(rootOffset);

					encryptedBytes = encoder.builder.sizedByteArray();
				} catch (Throwable e) {
				}

				// Built even when encoding threw. encryptedBytes is then null, and the result
				// still has type 0.
				result = new CollectResult(0, encryptedBytes);
			}
			// 保存上一次定位的收集的数据
			location.lastLocation = collectLocation.location;
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * Returns true only when the request completes and the body is exactly "true" in UTF-8. Null
	 * input, any exception or any other body gives false.
	 */
	public static boolean uploadData(byte[] encryptedData) {
		boolean resultBoo = false;
		if (encryptedData != null) {
			try {
				HashMap headers = new HashMap<>();
				headers.put("Content-Type", "application/octet-stream");
				// Flag 2 is Base64.NO_WRAP, so no line breaks end up in header values. With source
				// 4 the plain value is "lc_4".
				headers.put("aps_c_src", Base64.encodeToString(("lc_" + (int) CollectConfig.source).getBytes(), 2));
				// The key header is appKey and version joined by '*'.
				headers.put("aps_c_key", Base64.encodeToString((CollectConfig.appKey + '*' + CollectConfig.version).getBytes(), 2));
				String url =  "https://" + "cgicol.amap.com/collection/collectData?src=baseCol&ver=v74&";

				// If the listener given to the constructor is not a RequestExecutor, this cast
				// throws and the method returns false.
				RequestExecutor reqExecutor = (RequestExecutor) CollectListenerHolder.listener;
				byte[] response = null;
				UploadResult uploadResult;
				try {
					HttpRequest request = new HttpRequest();
					request.headers = headers;
					request.url = url;
					request.body = encryptedData;
					HttpClient.prepare();
					HttpResponse httpResponse;
					try {
						httpResponse = HttpClient.execute(request, false);
					} catch (RequestException e) {
						throw e;
					} catch (Throwable e) {
						ErrorLogger.log(e, "bm", "mp");
						throw new RequestException("\u672a\u77e5\u7684\u9519\u8bef");
					}
					uploadResult = new UploadResult();
					uploadResult.body = httpResponse.body;
					uploadResult.headers = httpResponse.headers;
					// Any return from execute counts as 200. Failures arrive only as exceptions,
					// which leave uploadResult null.
					uploadResult.code = 200;
				} catch (Throwable e) {
					uploadResult = null;
				}
				if (uploadResult != null && uploadResult.code == 200) {
					response = uploadResult.body;
				}
				if (response != null && "true".equals(new String(response, StandardCharsets.UTF_8))) {
					resultBoo = true;
				}
			} catch (Exception e) {
			}
		}

		return resultBoo;
	}

	/**
	 * Encodes the static config as a header. Returns null if encoding throws. It shares
	 * EncoderHolder.encoder with encodeBatch and takes no lock.
	 */
	public static byte[] encodeHeader() {
		CollectEncoder encoder = EncoderHolder.encoder;
		encoder.reset();
		byte[] result = null;
		try {
			int versionOffset = encoder.builder.createString(CollectConfig.version);
			int appKeyOffset = encoder.builder.createString(CollectConfig.appKey);
			int brandOffset = encoder.builder.createString(CollectConfig.deviceBrand);
			int modelOffset = encoder.builder.createString(CollectConfig.deviceModel);
			String deviceId = CollectConfig.deviceId;
			// A null device id or subscriber id is encoded as an empty string. The other strings
			// are passed as they are.
			int deviceIdOffset = encoder.builder.createString(deviceId == null ? "" : deviceId);
			String subscriberId = CollectConfig.subscriberId;
			int subscriberIdOffset = encoder.builder.createString(subscriberId != null ? subscriberId : "");
			long macValue = WifiScanInfo.macToLong(CollectConfig.macAddress);
			int appVersionOffset = encoder.builder.createString(CollectConfig.appVersion);
			int osVersionOffset = encoder.builder.createString(CollectConfig.osVersion);
			int protocolOffset = encoder.builder.createString(CollectConfig.protocol);
			int channelOffset = encoder.builder.createString(CollectConfig.channel);
			int headerOffset = HeaderTable.createHeader(
					encoder.builder, CollectConfig.source, versionOffset, appKeyOffset, (byte) CollectConfig.osType, brandOffset, modelOffset, deviceIdOffset, subscriberIdOffset, macValue, appVersionOffset, osVersionOffset, protocolOffset, channelOffset);
			encoder.builder.finish(headerOffset);
			result = encoder.builder.sizedByteArray();
		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Wraps the header bytes, each cached result and the optional extra bytes into one buffer.
	 * Returns null for an empty list, null header bytes, or any exception, including a null list
	 * or an entry with null data.
	 */
	public static byte[] encodeBatch(byte[] headerBytes, byte[] extraInfoBytes, List<CollectResult> cachedCollectData) {
		CollectEncoder encoder = EncoderHolder.encoder;
		Objects.requireNonNull(encoder);

		try {
			int size = cachedCollectData.size();
			if (size > 0 && headerBytes != null) {
				encoder.reset();
				BufferBuilder headerBuilder = encoder.builder;
				int headerTableVersion = HeaderBytesTable.tableVersion;

				headerBuilder.startVector(1, headerBytes.length, 1);
				for (int i = headerBytes.length - 1; i >= 0; i--) {
					headerBuilder.addByteElement(headerBytes[i]);
				}

				int headerOffset = headerBuilder.endVector();
				int[] encodedData = new int[size];

				for (int i = 0; i < size; ++i) {
					CollectResult cacheCollectBean = cachedCollectData.get(i);
					BufferBuilder dataBuilder = encoder.builder;
					byte[] data = cacheCollectBean.data;
					int dataTableVersion = CollectBytesTable.tableVersion;
					dataBuilder.startVector(1, data.length, 1);

					for (int j = data.length - 1; j >= 0; j--) {
						dataBuilder.addByteElement(data[j]);
					}

					int dataOffset = dataBuilder.endVector();
					BufferBuilder entryBuilder = encoder.builder;
					byte type = (byte) cacheCollectBean.type;

					entryBuilder.startTable(2);
					entryBuilder.addOffset(1, dataOffset);
					entryBuilder.addByte(0, type);
					encodedData[i] = entryBuilder.endTable();
				}

				BufferBuilder listBuilder = encoder.builder;
				listBuilder.startVector(4, size, 4);
				// Fills from the last entry down, like the other vectors.
				while (--size >= 0) {
					listBuilder.addOffsetElement(encodedData[size]);
				}
				int listOffset = listBuilder.endVector();

				int extraOffset;
				if (extraInfoBytes != null) {
					BufferBuilder extraBuilder = encoder.builder;
					extraBuilder.startVector(1, extraInfoBytes.length, 1);

					for (int i = extraInfoBytes.length - 1; i >= 0; --i) {
						extraBuilder.addByteElement(extraInfoBytes[i]);
					}

					extraOffset = extraBuilder.endVector();
				} else {
					// Without extra bytes, offset 0 is still written to slot 1.
					extraOffset = 0;
				}

				BufferBuilder rootBuilder = encoder.builder;
				rootBuilder.startTable(3);
				rootBuilder.addOffset(2, listOffset);
				rootBuilder.addOffset(1, extraOffset);
				rootBuilder.addOffset(0, headerOffset);

				int rootOffset = rootBuilder.endTable();

				encoder.builder.finish(rootOffset);
				return encoder.builder.sizedByteArray();
			}
		} catch (Throwable e) {

		}
		return null;
	}

	/**
	 * Null or empty input is ignored. Each BSSID is stored with its signal under the
	 * CoroutineUtils.class lock that hit lookups also use.
	 */
	public static void saveToCache(List<WifiScanInfo> wifiBeans) {
		synchronized (CoroutineUtils.class) {
			if (wifiBeans != null && !wifiBeans.isEmpty()) {
				int size = wifiBeans.size();
				ArrayList<CacheEntry> entries = new ArrayList<>(size);
				Iterator<WifiScanInfo> iterator = wifiBeans.iterator();

				while (iterator.hasNext()) {
					WifiScanInfo wifiItem = iterator.next();
					CacheEntry entry = new WifiCacheEntry(wifiItem.bssid, wifiItem.signal);
					entries.add(entry);
				}

				WifiHitCache temporalWifiCache = WifiHitCache.getInstance();
				temporalWifiCache.addEntries(entries);
			}

		}
	}
}
