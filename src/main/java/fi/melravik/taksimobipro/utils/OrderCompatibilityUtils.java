/*
 * Combines per-aspect checks of an order (car type against extra services, car against pre-order,
 * services against pre-order) into one deduplicated list of statuses. Each check seeds its own
 * list with COMPATIBLE. checkCompatibility then drops COMPATIBLE whenever any other status
 * survives, so the result is either [COMPATIBLE] alone or only incompatibilities. A service fits a
 * car when its allowed car types contain the car type's ordinal.
 */
package fi.melravik.taksimobipro.utils;

import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.ExtraService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderCompatibilityUtils {
    public enum CompatibilityStatus {
        COMPATIBLE,
        CAR_AND_SERVICES_INCOMPATIBLE,
        CAR_AND_PREORDER_INCOMPATIBLE,
        PREORDER_AND_SERVICES_INCOMPATIBLE,
    }

    public List<CompatibilityStatus> checkCompatibility(CarType type,
                                                        List<ExtraService> extraServices,
                                                        boolean isPreOrder) {

        List<CompatibilityStatus> statuses = new ArrayList<>();
        statuses.add(CompatibilityStatus.COMPATIBLE);
        statuses.addAll(checkServiceCompatibilityForCar(type, extraServices));
        statuses.addAll(checkCompatibilityForCar(type, isPreOrder));
        statuses.addAll(checkCompatibilityForServices(extraServices, isPreOrder));
        // eliminate the duplicates
        Set<CompatibilityStatus> status = new HashSet<>();
        status.addAll(statuses);
        statuses.clear();
        statuses.addAll(status);
        // Example: {COMPATIBLE, CAR_AND_SERVICES_INCOMPATIBLE} has size 2 and becomes
        // [CAR_AND_SERVICES_INCOMPATIBLE], while {COMPATIBLE} alone stays as it is.
        if(statuses.size() > 1) {
            statuses.remove(CompatibilityStatus.COMPATIBLE);    // an incompatibility was found, so drop COMPATIBLE
        }
        return statuses;
    }

    /**
     * Unlike the status check, this requires a non-null extraServices list. It returns the
     * services whose allowed types lack type.ordinal(), keeping their input order; an empty input
     * gives an empty list.
     */
    public List<ExtraService> getIncompatibleServices(List<ExtraService> extraServices, CarType type) {
        List<ExtraService> incompatibleServices = new ArrayList<>();
        for (ExtraService service : extraServices) {
            if(!service.getAllowedCarTypes().contains(type.ordinal())) {
                incompatibleServices.add(service);
            }
        }
        return incompatibleServices;
    }

    public List<CompatibilityStatus> checkServiceCompatibilityForCar(CarType type, List<ExtraService> extraServices) {
        List<CompatibilityStatus> statuses = new ArrayList<>();
        statuses.add(CompatibilityStatus.COMPATIBLE);
        //check if selected services, all are compatible
        if(extraServices!=null && extraServices.size()!=0) {
            for (ExtraService service: extraServices) {
                if(!service.getAllowedCarTypes().contains(type.ordinal())) {
                    statuses.add(CompatibilityStatus.CAR_AND_SERVICES_INCOMPATIBLE);
                }
            }
        }
        return statuses;
    }

    public List<CompatibilityStatus> checkCompatibilityForCar(CarType type, boolean isPreOrder) {
        List<CompatibilityStatus> statuses = new ArrayList<>();
        statuses.add(CompatibilityStatus.COMPATIBLE);
        return statuses;
    }

    public List<CompatibilityStatus> checkCompatibilityForServices(List<ExtraService> extraServices, boolean isPreOrder) {
        List<CompatibilityStatus> statuses = new ArrayList<>();
        statuses.add(CompatibilityStatus.COMPATIBLE);
        return statuses;
    }
}
