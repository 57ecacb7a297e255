package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class StepTimingBean {

    @JSONField(name = "totalStep")
    public long totalStep;
    @JSONField(name = "currentStep")
    public long currentStep;
    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;

}
